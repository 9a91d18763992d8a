/*
 * Reads SKI_LIFTS content for the id from contentDao, maps it through a SkiLiftsMapper that holds
 * the source, and returns the result with toObservable.
 */
package com.elvavio.normerex.domain.content

import app.core.main.data.content.LocalContentSource
import app.content.dao.SkiLiftsMapper
import com.elvavio.normerex.domain.model.content.ContentType

class SkiLiftsFetcher1(
    private val receiver: LocalContentSource,
) : Function1<String, Any> {
    override fun invoke(id: String): Any =
        receiver.contentDao.getContentForType(id, ContentType.SKI_LIFTS)
            .map(SkiLiftsMapper(receiver))
            .toObservable()
}
