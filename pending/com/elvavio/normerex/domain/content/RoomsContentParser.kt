package com.elvavio.normerex.domain.content

import welrolin.WelroLin
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.model.content.Room
import app.util.a

/**
 * Reads contentType, owner, client and language back from its fetch.
 */
internal class RoomsContentParser(outer: RoomsContentFetch): Function1<JsonElement, Room> {

    val component: RoomsContentFetch = outer

    override fun invoke(json: JsonElement): Room {
        // The cast is unchecked, so a class from a.y that does not match WelroLin is not caught
        // here.
        @Suppress("UNCHECKED_CAST")
        val cmsModelClass = a.y(component.contentType) as Class<WelroLin>
        return component.owner.toRoom(
            modelData = component.client.gson.fromJson(json, cmsModelClass),
            language = component.language)
    }
}
