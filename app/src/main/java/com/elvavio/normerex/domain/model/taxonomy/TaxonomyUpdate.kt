package com.elvavio.normerex.domain.model.taxonomy

import com.elvavio.normerex.domain.model.TaxonomyType

/**
 * One entry of the taxonomies-modified list: which taxonomy changed, its type, and when.
 */
data class TaxonomyUpdate(
    val tid: String?,
    val type: TaxonomyType,
    val updatedAt: String?
)
