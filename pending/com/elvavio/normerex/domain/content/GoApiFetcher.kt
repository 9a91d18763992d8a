package com.elvavio.normerex.domain.content

import io.reactivex.Observable

/**
 * Wraps the content API client's GO request as a function from resort id to observable.
 */
class GoApiFetcher(val client: ContentApiClient) :
    Function1<String, Observable<*>> {
  override fun invoke(resortId: String) = client.fetchGo(resortId)
}
