/*
 * Loads a resort's ski live webcams over ContentApiClient, given only the resort id.
 */
package com.elvavio.normerex.domain.content

import io.reactivex.Observable

class SkiLiveWebcamsApiFetcher(private val client: ContentApiClient) : (String) -> Observable<*> {
    override fun invoke(resortId: String) = client.fetchSkiLiveWebcams(resortId)
}
