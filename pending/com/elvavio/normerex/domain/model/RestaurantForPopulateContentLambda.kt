/*
 * Produces a copy of a restaurant whose paragraphs are populated through the repository for the
 * configured locale, using the repository's own persisted content provider. Every other field is
 * left unchanged.
 */
package com.elvavio.normerex.domain.model

import com.elvavio.normerex.domain.model.content.Restaurant

class RestaurantForPopulateContentLambda(
    val repository: ContentRepository,
    val locale: String
) : (Restaurant) -> Restaurant {
    override fun invoke(restaurant: Restaurant): Restaurant {
        return restaurant.copy(
            paragraphs = repository
                .populateParagraphs(
                    paragraphs = restaurant.paragraphs,
                    locale = locale,
                    persistedContentProvider = repository.persistedContentProvider
            )
        )
    }
}
