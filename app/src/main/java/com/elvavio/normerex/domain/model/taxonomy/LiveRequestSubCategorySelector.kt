/*
 * Subcategory shape that carries full LiveRequestType objects instead of plain type strings.
 */
package com.elvavio.normerex.domain.model.taxonomy

data class LiveRequestSubCategorySelector(
    val id: String,
    val title: String,
    val types: List<LiveRequestType>
)
