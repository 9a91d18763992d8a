/*
 * Exposes ContentApiClient.fetchRubricMelvoTor as a function of the id and returns whatever the
 * client returns.
 */
package com.elvavio.normerex.domain.content

class RubricMelvoTorFetcher2(
    private val receiver: ContentApiClient,
) : Function1<String, Any> {
    override fun invoke(id: String): Any =
        receiver.fetchRubricMelvoTor(id)
}
