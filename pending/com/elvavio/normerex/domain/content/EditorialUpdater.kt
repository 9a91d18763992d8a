/*
 * Fetches one editorial by resort id and content id, delegating to ContentApiClient.
 */
package com.elvavio.normerex.domain.content

import io.reactivex.Observable

class EditorialUpdater(private val client: ContentApiClient) : (String, String) -> Observable<*>{
    override fun invoke(resortId: String, contentId: String): Observable<*> = client.fetchOneEditorial(resortId, contentId)
}
