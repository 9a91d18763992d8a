/*
 * Fetches one resort's content of the given type in the client's locale and turns each list
 * element into a Signature through SignaturesParser, which reads this object's fields.
 */
package com.elvavio.normerex.domain.content

import com.elvavio.normerex.domain.model.content.ContentType
import q2.b.h

class SignaturesFetch(
    val client: BaseContentApiClient,
    val resortId: String,
    val type: ContentType,
    val apiClient: ContentApiClient
) : Function0<h<List<Signature?>>> {

    override fun invoke(): h<List<Signature?>> =
        client.networkCaller.fetchListMapped(
            "cm.content",
            client.resortApi.getResortContent(resortId, client.networkParameters.locale(), null, type.type),
            SignaturesParser(this)
        )

}
