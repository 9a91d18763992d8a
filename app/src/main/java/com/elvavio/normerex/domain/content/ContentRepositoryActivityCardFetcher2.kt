package com.elvavio.normerex.domain.content

import com.elvavio.normerex.domain.content.activitycard.ActivityCardApiClient

/** Fetches activity card content from the remote API. */
class ContentRepositoryActivityCardFetcher2(private val client: ActivityCardApiClient) : (String) -> Any {
    /**
     * Returns the API client result unchanged, typed only as Any.
     */
    override fun invoke(resortId: String): Any = client.fetchActivityCard(resortId)
}
