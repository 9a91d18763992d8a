/*
 * Builds a new FetchDrameRexInlined for the id and PRACTICAL_INFO on each call, invokes it, then
 * flatMaps the emitted value through a FetchStateMapper that wraps that same fetch object.
 */
package com.elvavio.normerex.domain.content

import app.core.main.data.fetch.FetchStateMapper
import com.elvavio.normerex.domain.model.content.ContentType

class DrameRexFetcher2(
    private val receiver: ContentApiClient,
) : Function1<String, Any> {
    override fun invoke(id: String): Any {
        val fetch = FetchDrameRexInlined(receiver, id, ContentType.PRACTICAL_INFO, receiver, id)
        return fetch.invoke().flatMap(FetchStateMapper(fetch))
    }
}
