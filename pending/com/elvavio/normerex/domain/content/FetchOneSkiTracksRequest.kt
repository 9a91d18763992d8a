package com.elvavio.normerex.domain.content

import i.a.a.m.t.m.skistation.CmsContentSkiTracks
import com.elvavio.normerex.domain.model.content.ContentType

/** Request One SkiTracks  **/
inline fun <reified T : CmsContentSkiTracks> BaseContentApiClient.FetchOneSkiTracksRequest(
    resortCode: String,
    languageCode: String,
    contentType: ContentType,
    contentApi: ContentApiClient,
    cacheKey: String
): () -> ContentResult<SkiTracks?> = {

    networkCaller.fetchMapped(
        logName = "cm.content",
        apiCall = resortApi.fetchResortContent(resortCode, languageCode, networkParameters.header()),
        dtoMapper = FetchOneSkiTracksResponseMapper<T>(
            contentType = contentType,
            contentApi = contentApi,
            gson = gson,
            cacheKey = cacheKey
        )
    )
}
