/*
 * Decodes one JSON element into the class that a.y gives for the fetch's content type, then lets
 * the owner convert it to ResortInfo using the fetch's language.
 */
package com.elvavio.normerex.domain.content

import app.cms.model.CmsResortInfo
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.model.content.ResortInfo
import app.util.a

internal class ResortInfoContentParser(outer: ResortInfoContentFetch): Function1<JsonElement, ResortInfo> {
    val component: ResortInfoContentFetch = outer

    override fun invoke(json: JsonElement): ResortInfo {
        // The cast is unchecked, so a class other than CmsResortInfo passes this line.
        @Suppress("UNCHECKED_CAST")
        val cmsModelClass = a.y(component.contentType) as Class<CmsResortInfo>
        return component.owner.toResortInfo(
            modelData = component.client.gson.fromJson(json, cmsModelClass),
            language = component.language)
    }
}
