/*
 * Describes one request type with its taxonomy keys, type, name, form type and an integer max.
 */
package com.elvavio.normerex.domain.model.taxonomy

import app.resort.summary.TaxonomyKeyed

data class LiveRequestType(
    override val taxonomyId: String,
    override val vid: String,
    val type: String,
    val name: String,
    val formType: String,
    val max: Int,
) : TaxonomyKeyed
