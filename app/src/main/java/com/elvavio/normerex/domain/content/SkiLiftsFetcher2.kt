/*
 * Forwards each call to ContentApiClient.fetchSkiLifts with the given id and returns the result as
 * Any.
 */
package com.elvavio.normerex.domain.content

class SkiLiftsFetcher2(
    private val receiver: ContentApiClient,
) : Function1<String, Any> {
    override fun invoke(id: String): Any =
        receiver.fetchSkiLifts(id)
}
