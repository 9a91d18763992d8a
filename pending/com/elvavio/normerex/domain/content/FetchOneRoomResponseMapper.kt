/*
 * Builds the dtoMapper that FetchOneRoomRequest hands to fetchMapped; it turns a resort JSON
 * response into a Room.
 */
package com.elvavio.normerex.domain.content

import welrolin.WelroLin
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.model.content.ContentType
import app.util.a

/**
 * The returned lambda parses its JsonElement with Gson, then toRoom converts the result, with
 * cacheKey passed along.
 */
inline fun <reified T : WelroLin> FetchOneRoomResponseMapper(
    contentType: ContentType,
    gson: Gson,
    contentApi: ContentApiClient,
    cacheKey: String
): (resortResponse: JsonElement) -> Room? = {
    // model class the content of this type is parsed into
    val lambdaClazz = a.y(contentType) as Class<T>

    contentApi.toRoom(gson.fromJson(it, lambdaClazz), cacheKey)
}
