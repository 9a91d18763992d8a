package com.elvavio.normerex.domain.content

import welrolin.WelroLin
import com.elvavio.normerex.domain.model.content.ContentType

/** Request one Room from Server **/
inline fun <reified T : WelroLin> BaseContentApiClient.FetchOneRoomRequest(
    resortCode: String,
    languageCode: String,
    contentType: ContentType,
    contentApi: ContentApiClient,
    cacheKey: String
): () -> ContentResult<Room> = {

    networkCaller.fetchMapped(
        logName = "cm.content",
        apiCall = resortApi.fetchResortContent(resortCode, languageCode, networkParameters.header()),
        dtoMapper = FetchOneRoomResponseMapper<T>(
            contentType = contentType,
            contentApi = contentApi,
            gson = gson,
            cacheKey = cacheKey
        )
    )
}
