/*
 * Looks up RUBRIC_ROOM_SERVICE content for the id in contentDao, maps it with a
 * RubricRoomServiceMapper built on the same source, and converts the result with toObservable.
 */
package com.elvavio.normerex.domain.content

import app.core.main.data.content.LocalContentSource
import app.content.dao.RubricRoomServiceMapper
import com.elvavio.normerex.domain.model.content.ContentType

class RubricRoomServiceFetcher1(
    private val receiver: LocalContentSource,
) : Function1<String, Any> {
    override fun invoke(id: String): Any =
        receiver.contentDao.getContentForType(id, ContentType.RUBRIC_ROOM_SERVICE)
            .map(RubricRoomServiceMapper(receiver))
            .toObservable()
}
