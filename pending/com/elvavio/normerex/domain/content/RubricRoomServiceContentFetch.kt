/*
 * Fetches room-service rubric content for a resort: the content request for the given type goes to
 * the network caller together with a parser bound to this fetch's fields.
 */
package com.elvavio.normerex.domain.content

import app.network.client.Resource
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.RubricRoomService
import io.reactivex.Observable

internal class RubricRoomServiceContentFetch(
    val client: BaseContentApiClient,
    val resortId: String,
    val contentType: ContentType,
    val owner: ContentApiClient,
    val language: String
): Function0<Observable<Resource<RubricRoomService?>>> {

    override fun invoke(): Observable<Resource<RubricRoomService?>> {
        // The request uses the language from networkParameters, and the language field only
        // reaches the parser's mapping call.
        return client.networkCaller.fetchListMapped("cm.content",
            client.resortApi.resortsResortIdContent(resortId, client.networkParameters.language(), null, contentType.type),
            RubricRoomServiceContentParser(
                this
            )
        )
    }
}
