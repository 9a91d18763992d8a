package com.elvavio.normerex.domain.content

import io.reactivex.Observable

/**
 * Wraps the content API client's global editorial request as a function from resort id to
 * observable.
 */
class GlobalEditorialApiFetcher(val client: ContentApiClient) :
    Function1<String, Observable<*>> {
  override fun invoke(resortId: String) = client.fetchGlobalEditorial(resortId)
}
