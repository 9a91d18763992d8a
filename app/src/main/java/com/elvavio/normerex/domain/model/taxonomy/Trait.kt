package com.elvavio.normerex.domain.model.taxonomy

import app.resort.summary.TaxonomyKeyed

/**
 * A resort trait taxonomy entry. description keeps whatever shape the CMS sent.
 */
data class Trait(
    override val taxonomyId: String,
    override val vid: String,
    val name: String?,
    val description: Any?,
    val fieldTextId: String?
) : TaxonomyKeyed
