package com.elvavio.normerex.domain.content

import i.a.a.m.t.m.q0.roomservice.RubricRoomService2
import com.elvavio.normerex.domain.model.content.ContentType

/** Request one RubricRoomService from Server **/
inline fun <reified T : RubricRoomService2> BaseContentApiClient.FetchOneRubricRoomServiceRequest(
    resortCode: String,
    languageCode: String,
    contentType: ContentType,
    contentApi: ContentApiClient,
    cacheKey: String
): () -> ContentResult<RubricRoomService> = {

    networkCaller.fetchMapped(
        logName = "cm.content",
        apiCall = resortApi.fetchResortContent(resortCode, languageCode, networkParameters.header()),
        dtoMapper = FetchOneRubricRoomServiceResponseMapper<T>(
            contentType = contentType,
            contentApi = contentApi,
            gson = gson,
            cacheKey = cacheKey
        )
    )
}
