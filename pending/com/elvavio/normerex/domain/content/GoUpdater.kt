/*
 * Fetches one Go item by resort id and content id through ContentApiClient.
 */
package com.elvavio.normerex.domain.content

import io.reactivex.Observable

class GoUpdater(private val client: ContentApiClient) : (String, String) -> Observable<*>{
    override fun invoke(resortId: String, contentId: String): Observable<*> = client.fetchOneGo(resortId, contentId)
}
