/*
 * Loads a resort's stored GO content through the content DAO, maps it with GoMapper and converts
 * the result to an Observable.
 */
package com.elvavio.normerex.domain.content

import app.content.dao.ContentRepository3
import app.content.dao.GoMapper
import com.elvavio.normerex.domain.model.content.ContentType
import io.reactivex.Observable

class GoFetcher(val receiver: ContentRepository3) :
    Function1<String, Observable<*>> {
  override fun invoke(resortId: String) = with(receiver) {
    contentDao.getContentFor(
      resortId, ContentType.GO
    ).map(GoMapper(receiver)).toObservable()
  }
}
