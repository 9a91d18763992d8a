/*
 * Reads POI content for the id from contentDao, maps it with a PoiMapper that holds the same
 * LocalContentSource, and converts the result with toObservable.
 */
package com.elvavio.normerex.domain.content

import app.core.main.data.content.LocalContentSource
import app.content.dao.PoiMapper
import com.elvavio.normerex.domain.model.content.ContentType

class PoiFetcher1(
    private val receiver: LocalContentSource,
) : Function1<String, Any> {
    override fun invoke(id: String): Any =
        receiver.contentDao.getContentForType(id, ContentType.POI)
            .map(PoiMapper(receiver))
            .toObservable()
}
