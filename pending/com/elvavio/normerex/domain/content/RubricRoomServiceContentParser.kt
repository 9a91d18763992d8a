/*
 * Turns one JSON element into a RubricRoomService: Gson decodes it into the class that a.y gives
 * for the fetch's content type, and the owner converts that with the fetch's language.
 */
package com.elvavio.normerex.domain.content

import i.a.a.m.t.m.q0.roomservice.RubricRoomService2
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.model.content.RubricRoomService
import app.util.a

internal class RubricRoomServiceContentParser(outer: RubricRoomServiceContentFetch): Function1<JsonElement, RubricRoomService>{

    val component1: RubricRoomServiceContentFetch = outer

    override fun invoke(json: JsonElement): RubricRoomService {
        // The cast is unchecked, so a different class from a.y is not caught here.
        @Suppress("UNCHECKED_CAST")
        val cmsModelClass = a.y(component1.contentType) as Class<RubricRoomService2>

        return component1.owner.toRubricRoomService(
            component1.client.gson.fromJson(json, cmsModelClass),
            component1.language
        )
    }
}
