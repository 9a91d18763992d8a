/*
 * Wraps ContentApiClient.fetchRestaurant as a String-to-Any function and returns its result
 * unchanged.
 */
package com.elvavio.normerex.domain.content

class RestaurantFetcher2(
    private val receiver: ContentApiClient,
) : Function1<String, Any> {
    override fun invoke(id: String): Any =
        receiver.fetchRestaurant(id)
}
