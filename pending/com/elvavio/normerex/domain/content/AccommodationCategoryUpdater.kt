/*
 * Fetches one accommodations category by resort id and content id, delegating straight to
 * ContentApiClient.
 */
package com.elvavio.normerex.domain.content

import io.reactivex.Observable

class AccommodationCategoryUpdater(private val client: ContentApiClient) : (String, String) -> Observable<*>{
    override fun invoke(resortId: String, contentId: String) = client.fetchOneAccommodationsCategories(resortId, contentId)
}
