/*
 * Exposes the repository's order products for a resort as a function from resort id to observable.
 */
package com.elvavio.normerex.domain.content

import app.content.dao.ContentRepository3
import io.reactivex.Observable

class MenuProductFetcher(val receiver: ContentRepository3): Function1<String, Observable<*>> {
  override fun invoke(resortId: String) = receiver.orderProduct(resortId)
}
