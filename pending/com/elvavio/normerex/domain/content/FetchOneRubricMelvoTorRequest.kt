package com.elvavio.normerex.domain.content

import i.a.a.m.t.m.booking.CmsRubricMelvoTor
import com.elvavio.normerex.domain.model.content.ContentType

/** Request One RubricMelvoTor **/
inline fun <reified T : CmsRubricMelvoTor> BaseContentApiClient.FetchOneRubricMelvoTorRequest(
    resortCode: String,
    languageCode: String,
    contentType: ContentType,
    contentApi: ContentApiClient,
    cacheKey: String
): () -> ContentResult<RubricMelvoTor> = {

    networkCaller.fetchMapped(
        logName = "cm.content",
        apiCall = resortApi.fetchResortContent(resortCode, languageCode, networkParameters.header()),
        dtoMapper = FetchOneRubricMelvoTorResponseMapper<T>(
            contentType = contentType,
            contentApi = contentApi,
            gson = gson,
            cacheKey = cacheKey
        )
    )
}
