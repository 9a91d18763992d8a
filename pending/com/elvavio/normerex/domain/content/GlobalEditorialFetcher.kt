/*
 * Reads a resort's stored GLOBAL_EDITO content through the repository's content DAO, maps it with
 * GlobalEditorialMapper and exposes the result as an Observable.
 */
package com.elvavio.normerex.domain.content

import app.content.dao.ContentRepository3
import app.content.dao.GlobalEditorialMapper
import com.elvavio.normerex.domain.model.content.ContentType
import io.reactivex.Observable

class GlobalEditorialFetcher(val receiver: ContentRepository3) :
    Function1<String, Observable<*>> {
  override fun invoke(resortId: String) = with(receiver) {
    contentDao.getContentForResort(
      resortId, ContentType.GLOBAL_EDITO
    ).map(GlobalEditorialMapper(receiver)).toObservable()
  }
}
