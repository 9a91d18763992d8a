package com.elvavio.normerex.domain.content

import app.content.dao.EditorialMapper
import app.core.data.content.local.LocalContentDataSource
import com.elvavio.normerex.domain.model.content.ContentType

/** Loads the stored editorial content of a resort as an observable. */
class ContentRepositoryEditorialFetcher1(private val receiver: LocalContentDataSource) : (String) -> Any {
    /**
     * The mapper is built with the same data source, and the mapped result is exposed through
     * toObservable.
     */
    override fun invoke(resortId: String): Any =
        receiver.contentDao.getContentForResort(resortId, ContentType.EDITORIAL)
            .map(EditorialMapper(receiver))
            .toObservable()
}
