package com.elvavio.normerex.domain.content

import app.cms.model.Signature2
import com.elvavio.normerex.domain.model.content.ContentType

/** Request One Signature **/
inline fun <reified T : Signature2> BaseContentApiClient.FetchOneSignatureRequest(
    resortCode: String,
    languageCode: String,
    contentType: ContentType,
    contentApi: ContentApiClient): () -> ContentResult<Signature> = {
    networkCaller.fetchMapped(
        logName = "cm.content",
        apiCall = resortApi.fetchResortContent(resortCode, languageCode, networkParameters.header()),
        dtoMapper = FetchOneSignatureResponseMapper<T>(
            contentType = contentType,
            contentApi = contentApi,
            gson = gson)
    )
}
