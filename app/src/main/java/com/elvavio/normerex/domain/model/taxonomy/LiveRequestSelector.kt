/*
 * Pairs one category with a list of subcategory selectors, each carrying its types.
 */
package com.elvavio.normerex.domain.model.taxonomy

data class LiveRequestSelector(
    val category: LiveRequestCategory,
    val subcategories: List<LiveRequestSubCategorySelector>
)
