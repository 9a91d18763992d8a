package com.elvavio.normerex.domain.content

import i.a.a.m.t.m.skistation.CmsContentSkiLiveWebcams
import com.elvavio.normerex.domain.model.content.ContentType

/** Request One SkiLiveWebcams  **/
inline fun <reified T : CmsContentSkiLiveWebcams> BaseContentApiClient.FetchOneSkiLiveWebcamsRequest(
    resortCode: String,
    languageCode: String,
    contentType: ContentType,
    contentApi: ContentApiClient,
    cacheKey: String
): () -> ContentResult<SkiLiveWebcams?> = {

    networkCaller.fetchMapped(
        logName = "cm.content",
        apiCall = resortApi.fetchResortContent(resortCode, languageCode, networkParameters.header()),
        dtoMapper = FetchOneSkiLiveWebcamsResponseMapper<T>(
            contentType = contentType,
            contentApi = contentApi,
            gson = gson,
            cacheKey = cacheKey
        )
    )
}
