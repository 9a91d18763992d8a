/*
 * Works as a (resortId, contentId) function returning an untyped Observable. It builds a callable
 * ResortInformationFetch, invokes it once, and flat-maps each emission through a FallbackOnError
 * wrapping that same fetch object.
 */
package com.elvavio.normerex.domain.content

import app.trip.sync.FallbackOnError
import com.elvavio.normerex.domain.model.content.ContentType
import io.reactivex.Observable

class ResortInformationUpdate( private val client: ContentApiClient)
    : (String, String) -> Observable<*> {

    override operator fun invoke(resortId: String, contentId: String): Observable<*> {
        val type = ContentType.RESORT_INFO
        val fetch = ResortInformationFetch(client, resortId, contentId, type, client, resortId)
        return fetch().flatMap(FallbackOnError(fetch))
    }

}
