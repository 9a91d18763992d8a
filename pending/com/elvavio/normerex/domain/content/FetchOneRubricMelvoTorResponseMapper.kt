package com.elvavio.normerex.domain.content

import i.a.a.m.t.m.booking.CmsRubricMelvoTor
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.model.content.ContentType
import app.util.a

/**
 * The returned lambda does the parse; Gson builds the class contentType selects, and cacheKey is
 * handed to toRubricMelvoTor.
 */
inline fun <reified T : CmsRubricMelvoTor> FetchOneRubricMelvoTorResponseMapper(
    contentType: ContentType,
    gson: Gson,
    contentApi: ContentApiClient,
    cacheKey: String
): (resortResponse: JsonElement) -> RubricMelvoTor? = {
    // model class the content of this type is parsed into
    val lambdaClazz = a.y(contentType) as Class<T>

    contentApi.toRubricMelvoTor(gson.fromJson(it, lambdaClazz), cacheKey)
}
