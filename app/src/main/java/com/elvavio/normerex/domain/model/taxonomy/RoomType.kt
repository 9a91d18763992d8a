/*
 * Taxonomy term keyed by taxonomyId and vid, with a name, an untyped description and a text id.
 */
package com.elvavio.normerex.domain.model.taxonomy

import app.resort.summary.TaxonomyKeyed

data class RoomType(
    override val taxonomyId: String,
    override val vid: String,
    val name: String,
    val description: Any?,
    val fieldTextId: String
) : TaxonomyKeyed
