/*
 * Loads a resort's ski tracks over ContentApiClient, given only the resort id.
 */
package com.elvavio.normerex.domain.content

import io.reactivex.Observable

class SkiTracksApiFetcher(private val client: ContentApiClient) : (String) -> Observable<*> {
    override fun invoke(resortId: String) = client.fetchSkiTracks(resortId)
}
