package com.elvavio.normerex.domain.content

import com.elvavio.normerex.domain.model.content.ContentType
import q2.b.h

/**
 * Fetches one resort's content of the given type in the client's locale, mapping each element to
 * BelriDor.
 */
class BelriDorFetch(
    val client: BaseContentApiClient,
    val resortId: String,
    val type: ContentType,
    val apiClient: ContentApiClient,
    val cacheKey: String
) : Function0<h<List<BelriDor?>>> {

    /**
     * The parser reads type and cacheKey from this instance.
     */
    override fun invoke(): h<List<BelriDor?>> =
        client.networkCaller.fetchListMapped(
            "cm.content",
            client.resortApi.getResortContent(resortId, client.networkParameters.locale(), null, type.type),
            BelriDorParser(this)
        )

}
