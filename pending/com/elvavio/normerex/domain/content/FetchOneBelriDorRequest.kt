package com.elvavio.normerex.domain.content

import i.a.a.m.t.m.skistation.CmsBelriDor
import com.elvavio.normerex.domain.model.content.ContentType

/** Request One BelriDor  **/
inline fun <reified T : CmsBelriDor> BaseContentApiClient.FetchOneBelriDorRequest(
    resortCode: String,
    languageCode: String,
    contentType: ContentType,
    contentApi: ContentApiClient,
    cacheKey: String
): () -> ContentResult<BelriDor?> = {

    networkCaller.fetchMapped(
        logName = "cm.content",
        apiCall = resortApi.fetchResortContent(resortCode, languageCode, networkParameters.header()),
        dtoMapper = FetchOneBelriDorResponseMapper<T>(
            contentType = contentType,
            contentApi = contentApi,
            gson = gson,
            cacheKey = cacheKey
        )
    )
}
