/*
 * Yields the dtoMapper that FetchOneSkiLiveWebcamsRequest passes to fetchMapped, which converts a
 * resort JSON response into SkiLiveWebcams.
 */
package com.elvavio.normerex.domain.content

import i.a.a.m.t.m.skistation.CmsContentSkiLiveWebcams
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.model.content.ContentType
import app.util.a

/**
 * The result type is nullable; the lambda returns whatever toSkiLiveWebcams gives for the
 * Gson-parsed object and cacheKey.
 */
inline fun <reified T : CmsContentSkiLiveWebcams> FetchOneSkiLiveWebcamsResponseMapper(
    contentType: ContentType,
    gson: Gson,
    contentApi: ContentApiClient,
    cacheKey: String
): (resortResponse: JsonElement) -> SkiLiveWebcams? = {
    // model class the content of this type is parsed into
    val lambdaClazz = a.y(contentType) as Class<T>

    contentApi.toSkiLiveWebcams(gson.fromJson(it, lambdaClazz), cacheKey)
}
