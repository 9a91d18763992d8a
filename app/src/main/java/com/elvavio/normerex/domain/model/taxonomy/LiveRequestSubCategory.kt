/*
 * Plain subcategory entry whose intervention types are kept as raw strings.
 */
package com.elvavio.normerex.domain.model.taxonomy

data class LiveRequestSubCategory(
    val id: String,
    val title: String,
    val interventionTypes: List<String>,
)
