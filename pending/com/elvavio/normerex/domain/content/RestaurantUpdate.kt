/*
 * Works as a (resortId, contentId) function returning an untyped Observable. A callable
 * RestaurantFetch is invoked once, and each item it emits is flat-mapped through a FallbackOnError
 * holding that same fetch.
 */
package com.elvavio.normerex.domain.content

import app.trip.sync.FallbackOnError
import com.elvavio.normerex.domain.model.content.ContentType
import io.reactivex.Observable

class RestaurantUpdate( private val client: ContentApiClient)
    : (String, String) -> Observable<*> {

    override operator fun invoke(resortId: String, contentId: String): Observable<*> {
        val type = ContentType.RESTAURANT
        val fetch = RestaurantFetch(client, resortId, contentId, type, client, resortId)
        return fetch().flatMap(FallbackOnError(fetch))
    }

}
