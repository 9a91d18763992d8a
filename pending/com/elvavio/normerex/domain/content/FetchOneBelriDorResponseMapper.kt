/*
 * Builds the dtoMapper that FetchOneBelriDorRequest passes to fetchMapped, turning a resort JSON
 * response into a BelriDor.
 */
package com.elvavio.normerex.domain.content

import i.a.a.m.t.m.skistation.CmsBelriDor
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.model.content.ContentType
import app.util.a

/**
 * Nothing is parsed here; parsing waits until the returned lambda runs, when Gson fills the class
 * a.y picks for contentType.
 */
inline fun <reified T : CmsBelriDor> FetchOneBelriDorResponseMapper(
    contentType: ContentType,
    gson: Gson,
    contentApi: ContentApiClient,
    cacheKey: String
): (resortResponse: JsonElement) -> BelriDor? = {
    // model class the content of this type is parsed into
    val lambdaClazz = a.y(contentType) as Class<T>

    contentApi.toBelriDor(gson.fromJson(it, lambdaClazz), cacheKey)
}
