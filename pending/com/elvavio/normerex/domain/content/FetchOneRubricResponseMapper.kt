/*
 * Supplies FetchOneRubricRequest with the dtoMapper that converts a resort JSON response into a
 * Rubric.
 */
package com.elvavio.normerex.domain.content

import app.cms.model.Rubric2
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.model.content.ContentType
import app.util.a

/**
 * The Gson target class comes from a.y for contentType, not from T; the parsed object then goes to
 * toRubric with cacheKey.
 */
inline fun <reified T : Rubric2> FetchOneRubricResponseMapper(
    contentType: ContentType,
    gson: Gson,
    contentApi: ContentApiClient,
    cacheKey: String
): (resortResponse: JsonElement) -> Rubric? = {
    // model class the content of this type is parsed into
    val lambdaClazz = a.y(contentType) as Class<T>

    contentApi.toRubric(gson.fromJson(it, lambdaClazz), cacheKey)
}
