/*
 * Constructs a FetchResortInfoInlined for RESORT_INFO on each call, invokes it, and flatMaps the
 * result with a FetchStateMapper bound to that same fetch.
 */
package com.elvavio.normerex.domain.content

import app.core.main.data.fetch.FetchStateMapper
import com.elvavio.normerex.domain.model.content.ContentType

class ResortInfoFetcher2(
    private val receiver: ContentApiClient,
) : Function1<String, Any> {
    override fun invoke(id: String): Any {
        val fetch = FetchResortInfoInlined(receiver, id, ContentType.RESORT_INFO, receiver, id)
        return fetch.invoke().flatMap(FetchStateMapper(fetch))
    }
}
