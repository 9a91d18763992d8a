/*
 * Loads RESORT_INFO content for the id from contentDao, maps it through a ResortInfoMapper built
 * on the same source, then exposes it with toObservable.
 */
package com.elvavio.normerex.domain.content

import app.core.main.data.content.LocalContentSource
import app.content.dao.ResortInfoMapper
import com.elvavio.normerex.domain.model.content.ContentType

class ResortInfoFetcher1(
    private val receiver: LocalContentSource,
) : Function1<String, Any> {
    override fun invoke(id: String): Any =
        receiver.contentDao.getContentForType(id, ContentType.RESORT_INFO)
            .map(ResortInfoMapper(receiver))
            .toObservable()
}
