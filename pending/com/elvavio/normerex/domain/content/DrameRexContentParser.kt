package com.elvavio.normerex.domain.content

import app.cms.model.CmsDrameRex
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.model.content.DrameRex
import app.util.a

/**
 * Reads contentType, owner, client and language back from its fetch.
 */
internal class DrameRexContentParser(outer: DrameRexContentFetch): Function1<JsonElement, DrameRex> {

    val component: DrameRexContentFetch = outer

    override fun invoke(json: JsonElement): DrameRex {
        // The cast is unchecked, so a class from a.y that does not match CmsDrameRex is not
        // caught here.
        @Suppress("UNCHECKED_CAST")
        val cmsModelClass = a.y(component.contentType) as Class<CmsDrameRex>
        return component.owner.toDrameRex(
            modelData = component.client.gson.fromJson(json, cmsModelClass),
            language = component.language
        )
    }
}
