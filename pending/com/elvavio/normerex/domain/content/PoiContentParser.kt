/*
 * Converts one JSON element from the content response into POI models: Gson decodes it into the
 * class that a.y gives for the fetch's content type, then the owner maps that.
 */
package com.elvavio.normerex.domain.content

import app.cms.response.CmsPoi
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.model.content.Poi
import app.util.a

internal class PoiContentParser(outer: PoiContentFetch): Function1<JsonElement, List<Poi>> {

    val component: PoiContentFetch = outer

    override fun invoke(json: JsonElement): List<Poi> {
        // Only the raw Class is checked at runtime because the type argument is erased, so a class
        // other than CmsPoi passes this line.
        @Suppress("UNCHECKED_CAST")
        val cmsModelClass = a.y(component.contentType) as Class<CmsPoi>
        // The language used for mapping is the fetch's language field.
        return component.owner.toPoi(
            modelData = component.client.gson.fromJson(json, cmsModelClass),
            language = component.language)
    }
}
