/*
 * Turns a resort JSON response into a RubricRoomService; FetchOneRubricRoomServiceRequest uses
 * this as its dtoMapper for fetchMapped.
 */
package com.elvavio.normerex.domain.content

import i.a.a.m.t.m.q0.roomservice.RubricRoomService2
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.model.content.ContentType
import app.util.a

/**
 * Returns a lambda instead of parsing, so the JsonElement is read only when that lambda is called;
 * the parsed object and cacheKey then go to toRubricRoomService.
 */
inline fun <reified T : RubricRoomService2> FetchOneRubricRoomServiceResponseMapper(
    contentType: ContentType,
    gson: Gson,
    contentApi: ContentApiClient,
    cacheKey: String
): (resortResponse: JsonElement) -> RubricRoomService? = {
    // model class the content of this type is parsed into
    val lambdaClazz = a.y(contentType) as Class<T>

    contentApi.toRubricRoomService(gson.fromJson(it, lambdaClazz), cacheKey)
}
