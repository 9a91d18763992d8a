/*
 * Provides the dtoMapper that FetchOneSkiTracksRequest gives fetchMapped, turning a resort JSON
 * response into SkiTracks.
 */
package com.elvavio.normerex.domain.content

import i.a.a.m.t.m.skistation.CmsContentSkiTracks
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elvavio.normerex.domain.model.content.ContentType
import app.util.a

/**
 * The lambda parses its JsonElement with Gson into the class a.y returns for contentType, then
 * calls toSkiTracks with cacheKey.
 */
inline fun <reified T : CmsContentSkiTracks> FetchOneSkiTracksResponseMapper(
    contentType: ContentType,
    gson: Gson,
    contentApi: ContentApiClient,
    cacheKey: String
): (resortResponse: JsonElement) -> SkiTracks? = {
    // model class the content of this type is parsed into
    val lambdaClazz = a.y(contentType) as Class<T>

    contentApi.toSkiTracks(gson.fromJson(it, lambdaClazz), cacheKey)
}
