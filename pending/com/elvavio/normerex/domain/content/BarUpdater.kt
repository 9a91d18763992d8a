/*
 * Fetches one bar by resort id and content id through ContentApiClient.
 */
package com.elvavio.normerex.domain.content

import io.reactivex.Observable

class BarUpdater(private val client: ContentApiClient) : (String, String) -> Observable<*>{
    override fun invoke(resortId: String, contentId: String) = client.fetchOneBar(resortId, contentId)
}
