/*
 * Fetches one childcare entry by resort id and content id through ContentApiClient.
 */
package com.elvavio.normerex.domain.content

import io.reactivex.Observable

class ChildcareUpdater(private val client: ContentApiClient) : (String, String) -> Observable<*>{
    override fun invoke(resortId: String, contentId: String) = client.fetchOneChildcare(resortId, contentId)
}
