package com.elvavio.normerex.domain.content

import com.elvavio.normerex.domain.model.content.ContentType
import q2.b.h

/**
 * Fetches one resort's content of the given type in the client's locale, turning each list element
 * into a RubricMelvoTor.
 */
class RubricMelvoTorFetch(
    val client: BaseContentApiClient,
    val resortId: String,
    val type: ContentType,
    val apiClient: ContentApiClient,
    val cacheKey: String
) : Function0<h<List<RubricMelvoTor?>>> {

    /**
     * Passing this instance lets the parser read the same type the request asked for.
     */
    override fun invoke(): h<List<RubricMelvoTor?>> =
        client.networkCaller.fetchListMapped(
            "cm.content",
            client.resortApi.getResortContent(resortId, client.networkParameters.locale(), null, type.type),
            RubricMelvoTorParser(this)
        )

}
