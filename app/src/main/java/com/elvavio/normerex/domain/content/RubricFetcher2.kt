/*
 * Adapts ContentApiClient.fetchRubric to a one-argument function, passing the id straight through.
 */
package com.elvavio.normerex.domain.content

class RubricFetcher2(
    private val receiver: ContentApiClient,
) : Function1<String, Any> {
    override fun invoke(id: String): Any =
        receiver.fetchRubric(id)
}
