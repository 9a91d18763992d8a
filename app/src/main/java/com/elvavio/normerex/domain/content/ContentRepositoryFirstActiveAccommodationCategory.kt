package com.elvavio.normerex.domain.content

import com.elvavio.normerex.domain.model.content.AccommodationCategory

/** Returns the first active accommodation category in the provided list. */
object ContentRepositoryFirstActiveAccommodationCategory : (List<*>) -> AccommodationCategory? {
    /**
     * Yields null for an empty list or when no category is active.
     */
    override fun invoke(categories: List<*>): AccommodationCategory? =
        categories.firstOrNull { (it as AccommodationCategory).status } as AccommodationCategory?
}
