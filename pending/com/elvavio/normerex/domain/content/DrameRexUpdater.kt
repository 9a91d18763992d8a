/*
 * Fetches one DrameRex item by resort id and content id, delegating to ContentApiClient.
 */
package com.elvavio.normerex.domain.content

import io.reactivex.Observable

class DrameRexUpdater(private val client: ContentApiClient) : (String, String) -> Observable<*>{
    override fun invoke(resortId: String, contentId: String): Observable<*> = client.fetchOneDrameRex(resortId, contentId)
}
