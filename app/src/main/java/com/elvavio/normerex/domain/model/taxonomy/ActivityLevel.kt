/*
 * Activity level keyed through TaxonomyKeyed, with a non-null fieldTextId and an untyped
 * description.
 */
package com.elvavio.normerex.domain.model.taxonomy

import app.resort.summary.TaxonomyKeyed

data class ActivityLevel(
    override val taxonomyId: String,
    override val vid: String,
    val name: String,
    val description: Any?,
    val fieldTextId: String
) : TaxonomyKeyed
