/*
 * Invokes a new FetchRoomsInlined for ROOM on each call and flatMaps its result through a
 * FetchStateMapper wrapping that fetch.
 */
package com.elvavio.normerex.domain.content

import app.core.main.data.fetch.FetchStateMapper
import com.elvavio.normerex.domain.model.content.ContentType

class RoomFetcher2(
    private val receiver: ContentApiClient,
) : Function1<String, Any> {
    override fun invoke(id: String): Any {
        val fetch = FetchRoomsInlined(receiver, id, ContentType.ROOM, receiver, id)
        return fetch.invoke().flatMap(FetchStateMapper(fetch))
    }
}
