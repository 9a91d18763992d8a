/*
 * Fetches one Poi entry by resort id and content id through ContentApiClient.
 */
package com.elvavio.normerex.domain.content

import io.reactivex.Observable

class PoiUpdater(private val client: ContentApiClient) : (String, String) -> Observable<*>{
    override fun invoke(resortId: String, contentId: String): Observable<*> = client.fetchOnePoi(resortId, contentId)
}
