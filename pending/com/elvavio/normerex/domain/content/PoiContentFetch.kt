/*
 * Fetches POI content for a resort by building the resort content request and handing it to the
 * network caller with a POI parser that reads its settings from this fetch.
 */
package com.elvavio.normerex.domain.content

import app.network.client.Resource
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.Poi
import io.reactivex.Observable

internal class PoiContentFetch(
    val client: BaseContentApiClient,
    val resortId: String,
    val contentType: ContentType,
    val owner: ContentApiClient,
    val language: String
): Function0<Observable<Resource<List<Poi>>>> {

    /**
     * A new parser is built on every call, and each one is tied to this instance.
     */
    override fun invoke(): Observable<Resource<List<Poi>>> {
        return client.networkCaller.fetchListMapped("cm.content",
            client.resortApi.resortsResortIdContent(resortId, client.networkParameters.language(), null, contentType.type),
            PoiContentParser(
                this
            )
        )
    }
}
