/*
 * Requests rubric content for one resort and content type and passes it to the network caller
 * along with a rubric parser that reads owner, client and language from this fetch.
 */
package com.elvavio.normerex.domain.content

import app.network.client.Resource
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.Rubric
import io.reactivex.Observable

internal class RubricContentFetch(
    val client: BaseContentApiClient,
    val resortId: String,
    val contentType: ContentType,
    val owner: ContentApiClient,
    val language: String
): Function0<Observable<Resource<Rubric?>>> {

    override fun invoke(): Observable<Resource<Rubric?>> {
        // The request is built the same way as in the other content fetches shown, and only the
        // parser differs.
        return client.networkCaller.fetchListMapped("cm.content",
            client.resortApi.resortsResortIdContent(resortId, client.networkParameters.language(), null, contentType.type),
            RubricContentParser(
                this
            )
        )
    }
}
