package com.elvavio.normerex.domain.content

import i.a.a.m.t.m.skistation.CmsContentSkiLifts
import com.elvavio.normerex.domain.model.content.ContentType

/** Request One SkiLifts  **/
inline fun <reified T : CmsContentSkiLifts> BaseContentApiClient.FetchOneSkiLiftsRequest(
    resortCode: String,
    languageCode: String,
    contentType: ContentType,
    contentApi: ContentApiClient,
    cacheKey: String
): () -> ContentResult<SkiLifts?> = {

    networkCaller.fetchMapped(
        logName = "cm.content",
        apiCall = resortApi.fetchResortContent(resortCode, languageCode, networkParameters.header()),
        dtoMapper = FetchOneSkiLiftsResponseMapper<T>(
            contentType = contentType,
            contentApi = contentApi,
            gson = gson,
            cacheKey = cacheKey
        )
    )
}
