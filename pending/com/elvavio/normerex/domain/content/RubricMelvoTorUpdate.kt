/*
 * Works as a (resortId, contentId) function returning an untyped Observable. The client's
 * RubricMelvoTor request lambda runs once, and each emitted item is flat-mapped through a
 * FallbackOnError built on that lambda.
 */
package com.elvavio.normerex.domain.content

import app.trip.sync.FallbackOnError
import com.elvavio.normerex.domain.model.content.ContentType
import io.reactivex.Observable

class RubricMelvoTorUpdate( private val client: ContentApiClient)
    : (String, String) -> Observable<*> {

    override operator fun invoke(resortId: String, contentId: String): Observable<*> {
        val type = ContentType.RUBRIC_WINE_BOOKING
        val fetch = { client.fetchRubricMelvoTorById(resortId, contentId) }
        return fetch().flatMap(FallbackOnError(fetch))
    }

}
