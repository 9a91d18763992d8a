package com.elvavio.normerex.domain.content

import app.content.dao.IxdatecMapper
import app.core.data.content.local.LocalContentDataSource
import com.elvavio.normerex.domain.model.content.ContentType

/** Loads the stored dress code content of a resort as an observable. */
class ContentRepositoryDressCodesFetcher1(private val receiver: LocalContentDataSource) : (String) -> Any {
    /**
     * The mapper is built with the same data source, and the mapped result is exposed through
     * toObservable.
     */
    override fun invoke(resortId: String): Any =
        receiver.contentDao.getContentForResort(resortId, ContentType.IXDATEC)
            .map(IxdatecMapper(receiver))
            .toObservable()
}
