package com.elvavio.normerex.domain.content

import app.content.dao.ChildcareMapper
import app.core.data.content.local.LocalContentDataSource
import com.elvavio.normerex.domain.model.content.ContentType

/** Loads the stored childcare content of a resort as an observable. */
class ContentRepositoryChildcareFetcher1(private val receiver: LocalContentDataSource) : (String) -> Any {
    /**
     * The mapper is built with the same data source, and the mapped result is exposed through
     * toObservable.
     */
    override fun invoke(resortId: String): Any =
        receiver.contentDao.getContentForResort(resortId, ContentType.CHILDCARE)
            .map(ChildcareMapper(receiver))
            .toObservable()
}
