/*
 * Wraps the order menu API client as a function mapping a resort id to its menu fetch observable.
 */
package com.elvavio.normerex.domain.content

import com.elvavio.normerex.domain.content.ordermenu.OrderMenuApiClient
import io.reactivex.Observable

class MenuApiFetcher(val client: OrderMenuApiClient): Function1<String, Observable<*>> {
  override fun invoke(resortId: String) = client.fetchMenu(resortId)
}
