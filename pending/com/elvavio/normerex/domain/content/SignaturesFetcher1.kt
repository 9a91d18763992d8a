/*
 * Uses getContentListForType rather than the single-item query to read SIGNATURE entries for the
 * id, maps them with SignatureMapper, and applies toObservable.
 */
package com.elvavio.normerex.domain.content

import app.core.main.data.content.LocalContentSource
import app.content.dao.SignatureMapper
import com.elvavio.normerex.domain.model.content.ContentType

class SignaturesFetcher1(
    private val receiver: LocalContentSource,
) : Function1<String, Any> {
    override fun invoke(id: String): Any =
        receiver.contentDao.getContentListForType(id, ContentType.SIGNATURE)
            .map(SignatureMapper(receiver))
            .toObservable()
}
