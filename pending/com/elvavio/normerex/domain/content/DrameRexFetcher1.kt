package com.elvavio.normerex.domain.content

import app.core.main.data.content.LocalContentSource
import app.content.dao.DrameRexMapper
import com.elvavio.normerex.domain.model.content.ContentType

class DrameRexFetcher1(
    private val receiver: LocalContentSource,
) : Function1<String, Any> {
    /**
     * Local DAO lookup of PRACTICAL_INFO content for this id, mapped by DrameRexMapper and
     * returned as an Observable.
     */
    override fun invoke(id: String): Any =
        receiver.contentDao.getContentForType(id, ContentType.PRACTICAL_INFO)
            .map(DrameRexMapper(receiver))
            .toObservable()
}
