/*
 * Works as a (resortId, contentId) function returning an untyped Observable. It calls the client's
 * BelriDor request lambda once and flat-maps each emitted item through a FallbackOnError built on
 * that same lambda.
 */
package com.elvavio.normerex.domain.content

import app.trip.sync.FallbackOnError
import com.elvavio.normerex.domain.model.content.ContentType
import io.reactivex.Observable

class BelriDorUpdate( private val client: ContentApiClient)
    : (String, String) -> Observable<*> {

    override operator fun invoke(resortId: String, contentId: String): Observable<*> {
        val type = ContentType.SKI_MAP
        val fetch = { client.fetchBelriDorById(resortId, contentId) }
        return fetch().flatMap(FallbackOnError(fetch))
    }

}
