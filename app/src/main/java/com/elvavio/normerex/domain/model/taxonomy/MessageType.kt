/*
 * Message type keyed by taxonomy id and vid, whose description is typed Any? and whose
 * fieldParameter may be null.
 */
package com.elvavio.normerex.domain.model.taxonomy

import app.resort.summary.TaxonomyKeyed

data class MessageType(
    override val taxonomyId: String,
    override val vid: String,
    val name: String,
    val description: Any?,
    val fieldTextId: String,
    val fieldParameter: String?,
) : TaxonomyKeyed
