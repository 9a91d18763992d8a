/*
 * Builds the content request for one resort and content type, then hands it to the network caller
 * together with a parser that reads its settings back from this object.
 */
package com.elvavio.normerex.domain.content

import app.network.client.Resource
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.DrameRex
import io.reactivex.Observable

internal class DrameRexContentFetch(
    val client: BaseContentApiClient,
    val resortId: String,
    val contentType: ContentType,
    val owner: ContentApiClient,
    val language: String
): Function0<Observable<Resource<DrameRex?>>> {

    override fun invoke(): Observable<Resource<DrameRex?>> {
        // The request language comes from networkParameters, not from the language field, which
        // only reaches the parser.
        return client.networkCaller.fetchListMapped("cm.content",
            client.resortApi.resortsResortIdContent(resortId, client.networkParameters.language(), null, contentType.type),
            DrameRexContentParser(
                this
            )
        )
    }
}
