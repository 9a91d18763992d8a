/*
 * Fetches one resort's content of the given type in the client's locale, mapping each list element
 * to SkiLifts with SkiLiftsParser, which reads this object's fields.
 */
package com.elvavio.normerex.domain.content

import com.elvavio.normerex.domain.model.content.ContentType
import q2.b.h

class SkiLiftsFetch(
    val client: BaseContentApiClient,
    val resortId: String,
    val type: ContentType,
    val apiClient: ContentApiClient,
    val cacheKey: String
) : Function0<h<List<SkiLifts?>>> {

    override fun invoke(): h<List<SkiLifts?>> =
        client.networkCaller.fetchListMapped(
            "cm.content",
            client.resortApi.getResortContent(resortId, client.networkParameters.locale(), null, type.type),
            SkiLiftsParser(this)
        )

}
