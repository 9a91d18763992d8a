/*
 * Loads a resort's stored accommodation categories through the local data source's DAO and returns
 * them as an observable.
 */
package com.elvavio.normerex.domain.content

import app.content.dao.AccommodationCategoryMapper
import app.core.data.content.local.LocalContentDataSource
import com.elvavio.normerex.domain.model.content.ContentType

/** Loads the stored accommodation categories of a resort as an observable. */
class ContentRepositoryAccommodationCategoryFetcher1(private val receiver: LocalContentDataSource) : (String) -> Any {
    /**
     * The mapper receives the same data source, and toObservable turns the DAO result into an
     * Observable.
     */
    override fun invoke(resortId: String): Any =
        receiver.contentDao.getContentForResort(resortId, ContentType.ACCOMMODATION_CATEGORIES)
            .map(AccommodationCategoryMapper(receiver))
            .toObservable()
}
