/*
 * Fetches one global editorial via ContentApiClient, passing both the resort id and content id.
 */
package com.elvavio.normerex.domain.content

import io.reactivex.Observable

class GlobalEditorialUpdater(private val client: ContentApiClient) : (String, String) -> Observable<*>{
    override fun invoke(resortId: String, contentId: String): Observable<*> = client.fetchOneGlobalEditorial(resortId, contentId)
}
