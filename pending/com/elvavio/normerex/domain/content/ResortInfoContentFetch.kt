/*
 * Requests resort-info content for one resort and content type and returns the network caller's
 * observable, with a parser that reads client, owner and language back from this fetch.
 */
package com.elvavio.normerex.domain.content

import app.network.client.Resource
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.ResortInfo
import io.reactivex.Observable

internal class ResortInfoContentFetch(
    val client: BaseContentApiClient,
    val resortId: String,
    val contentType: ContentType,
    val owner: ContentApiClient,
    val language: String
): Function0<Observable<Resource<ResortInfo?>>> {

    override fun invoke(): Observable<Resource<ResortInfo?>> {
        // The third request argument is always null here.
        return client.networkCaller.fetchListMapped("cm.content",
            client.resortApi.resortsResortIdContent(resortId, client.networkParameters.language(), null, contentType.type),
            ResortInfoContentParser(
                this
            )
        )
    }
}
