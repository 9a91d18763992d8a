/*
 * Builds FetchSignaturesInlined from the client, the id, SIGNATURE and the client again, invokes
 * it, and flatMaps the result through a FetchStateMapper over the same fetch.
 */
package com.elvavio.normerex.domain.content

import app.core.main.data.fetch.FetchStateMapper
import com.elvavio.normerex.domain.model.content.ContentType

class SignaturesFetcher2(
    private val receiver: ContentApiClient,
) : Function1<String, Any> {
    override fun invoke(id: String): Any {
        val fetch = FetchSignaturesInlined(receiver, id, ContentType.SIGNATURE, receiver)
        return fetch.invoke().flatMap(FetchStateMapper(fetch))
    }
}
