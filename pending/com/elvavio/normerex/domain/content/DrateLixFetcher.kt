package com.elvavio.normerex.domain.content

import app.content.dao.ContentRepository3
import io.reactivex.Observable

class DrateLixFetcher(val receiver: ContentRepository3): Function1<String, Observable<*>> {
  /**
   * Delegates entirely to the repository's drateLix query for this resort.
   */
  override fun invoke(resortId: String) = receiver.drateLix(resortId)
}
