/*
 * Turns a CMS content-update DTO into a ContentUpdate, or returns null (after logging the raw
 * type) when ContentType.fromString does not recognise the type, so callers must filter out nulls.
 */
package com.elvavio.normerex.domain.content

import android.util.Log
import app.cms.content.CmsContentUpdate
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.ContentUpdate

object FetchContentUpdateMapper: (CmsContentUpdate) -> ContentUpdate? {
    override fun invoke(dto: CmsContentUpdate): ContentUpdate? = run {
        val contentType = ContentType.fromString(dto.type.orEmpty())
        if (contentType == null) {
            Log.e("cm.content", "Content type: ${dto.type} is invalid")
            null
        } else {
            // A null nid or updatedAt becomes an empty string here instead of rejecting the
            // update.
            ContentUpdate(dto.nid.orEmpty(), contentType, dto.updatedAt.orEmpty())
        }
    }
}
