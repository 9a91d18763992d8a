package com.elvavio.normerex.domain.content

import io.reactivex.Observable

/**
 * Network counterpart of BelriDorDaoFetcher; both take only the resort id.
 */
class BelriDorApiFetcher(private val client: ContentApiClient) : (String) -> Observable<*> {
    override fun invoke(resortId: String) = client.fetchBelriDor(resortId)
}
