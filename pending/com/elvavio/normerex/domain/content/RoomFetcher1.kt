/*
 * Queries contentDao for ROOM content with this id, maps it with a RoomMapper that holds the
 * source, and converts the result with toObservable.
 */
package com.elvavio.normerex.domain.content

import app.core.main.data.content.LocalContentSource
import app.content.dao.RoomMapper
import com.elvavio.normerex.domain.model.content.ContentType

class RoomFetcher1(
    private val receiver: LocalContentSource,
) : Function1<String, Any> {
    override fun invoke(id: String): Any =
        receiver.contentDao.getContentForType(id, ContentType.ROOM)
            .map(RoomMapper(receiver))
            .toObservable()
}
