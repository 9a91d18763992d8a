/*
 * Invokes FetchRubricRoomServiceInlined and flatMaps the result through a FetchStateMapper over
 * that fetch. It then chains flatMapState with a FetchRubricRoomServiceFallback on the same
 * client, so the fallback runs last, on the state-mapped stream. The result is returned as Any.
 */
package com.elvavio.normerex.domain.content

import app.core.main.data.fetch.FetchStateMapper
import app.util.rx.extensions.flatMapState
import com.elvavio.normerex.domain.model.content.ContentType

class RubricRoomServiceFetcher2(
    private val receiver: ContentApiClient,
) : Function1<String, Any> {
    override fun invoke(id: String): Any {
        val fetch = FetchRubricRoomServiceInlined(receiver, id, ContentType.RUBRIC_ROOM_SERVICE, receiver, id)
        return fetch.invoke()
            .flatMap(FetchStateMapper(fetch))
            .flatMapState(FetchRubricRoomServiceFallback(receiver))
    }
}
