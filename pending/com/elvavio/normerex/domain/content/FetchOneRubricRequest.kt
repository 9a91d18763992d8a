package com.elvavio.normerex.domain.content

import app.cms.model.Rubric2
import com.elvavio.normerex.domain.model.content.ContentType

/** Request one Rubric from Server **/
inline fun <reified T : Rubric2> BaseContentApiClient.FetchOneRubricRequest(
    resortCode: String,
    languageCode: String,
    contentType: ContentType,
    contentApi: ContentApiClient,
    cacheKey: String
): () -> ContentResult<Rubric> = {

    networkCaller.fetchMapped(
        logName = "cm.content",
        apiCall = resortApi.fetchResortContent(resortCode, languageCode, networkParameters.header()),
        dtoMapper = FetchOneRubricResponseMapper<T>(
            contentType = contentType,
            contentApi = contentApi,
            gson = gson,
            cacheKey = cacheKey
        )
    )
}
