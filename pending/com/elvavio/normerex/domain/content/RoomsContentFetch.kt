/*
 * Fetches room content for a resort by building the content request for the content type and
 * handing it to the network caller with a room parser that reads back from this fetch.
 */
package com.elvavio.normerex.domain.content

import app.network.client.Resource
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.Room
import io.reactivex.Observable

internal class RoomsContentFetch(
    val client: BaseContentApiClient,
    val resortId: String,
    val contentType: ContentType,
    val owner: ContentApiClient,
    val language: String
): Function0<Observable<Resource<Room?>>> {

    /**
     * Each call creates a fresh parser.
     */
    override fun invoke(): Observable<Resource<Room?>> {
        return client.networkCaller.fetchListMapped("cm.content",
            client.resortApi.resortsResortIdContent(resortId, client.networkParameters.language(), null, contentType.type),
            RoomsContentParser(
                this
            )
        )
    }
}
