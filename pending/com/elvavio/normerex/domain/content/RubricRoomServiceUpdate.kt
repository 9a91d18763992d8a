/*
 * Works as a (resortId, contentId) function returning an untyped Observable. A callable
 * RubricRoomServiceFetch is invoked once, and each item it emits is flat-mapped through a
 * FallbackOnError holding that same fetch object.
 */
package com.elvavio.normerex.domain.content

import app.trip.sync.FallbackOnError
import com.elvavio.normerex.domain.model.content.ContentType
import io.reactivex.Observable

class RubricRoomServiceUpdate( private val client: ContentApiClient)
    : (String, String) -> Observable<*> {

    override operator fun invoke(resortId: String, contentId: String): Observable<*> {
        val type = ContentType.RUBRIC_ROOM_SERVICE
        val fetch = RubricRoomServiceFetch(client, resortId, contentId, type, client, resortId)
        return fetch().flatMap(FallbackOnError(fetch))
    }

}
