/*
 * Maps one raw JSON element from a resort's content list into a ContentSummary used for listing
 * and search. The element is parsed into Content with the client's Gson, and its type is resolved
 * through ContentType.fromString.
 */
package com.elvavio.normerex.domain.content

import android.util.Log
import app.cms.model.Content
import app.util.normalizeToAlphanumeric
import app.util.nullToEmpty
import com.elvavio.normerex.domain.model.content.ContentSummary
import com.elvavio.normerex.domain.model.content.ContentType
import i.f.d.q

class FetchAllContentMapper(
    private val client: ContentApiClient,
    private val resortCode: String
) : (q) -> ContentSummary? {
    override fun invoke(json: q): ContentSummary? {
        // The Content parse runs before the type check, so an element Gson cannot read fails here
        // rather than returning null.
        val dto = client.gson.fromJson(json, Content::class.java)
        val contentType = ContentType.fromString(dto.type)
        // An unknown type logs an error and yields null, which callers must drop.
        return if (contentType == null) {
            Log.e("cm.content", "Unknown content type: ${dto.type}")
            null
        } else {
            ContentSummary(
                nodeId = dto.nodeId,
                resortCode = resortCode,
                title = dto.title.nullToEmpty(),
                subtitle = dto.description.nullToEmpty(),
                type = contentType,
                search1 = dto.title.nullToEmpty().normalizeToAlphanumeric(),
                search2 = dto.description.nullToEmpty().normalizeToAlphanumeric()
            )
        }
    }
}
