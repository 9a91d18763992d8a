/*
 * Wraps the home API client as a function mapping a resort id to its home fetch observable.
 */
package com.elvavio.normerex.domain.content

import com.elvavio.normerex.domain.content.home.HomeApiClient
import io.reactivex.Observable

class HomeApiFetcher(val client: HomeApiClient): Function1<String, Observable<*>> {
  override fun invoke(resortId: String) = client.fetchHome(resortId)
}
