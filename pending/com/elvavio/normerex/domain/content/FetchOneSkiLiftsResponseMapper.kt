/*
 * Makes the dtoMapper that FetchOneSkiLiftsRequest hands to fetchMapped, converting a resort JSON
 * response into SkiLifts.
 */
package com.elvavio.normerex.domain.content

import i.a.a.m.t.m.skistation.CmsContentSkiLifts
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.model.content.ContentType
import app.util.a

/**
 * On each call, the lambda has Gson build the class a.y returns for contentType, then toSkiLifts
 * maps that object with cacheKey.
 */
inline fun <reified T : CmsContentSkiLifts> FetchOneSkiLiftsResponseMapper(
    contentType: ContentType,
    gson: Gson,
    contentApi: ContentApiClient,
    cacheKey: String
): (resortResponse: JsonElement) -> SkiLifts? = {
    // model class the content of this type is parsed into
    val lambdaClazz = a.y(contentType) as Class<T>

    contentApi.toSkiLifts(gson.fromJson(it, lambdaClazz), cacheKey)
}
