/*
 * Fetches one resort's CMS nodes of a single content type and converts each one into an
 * accommodation category. The work is split: client supplies the network caller, API, request
 * parameters and Gson, while contentApiClient does the conversion.
 */
package com.elvavio.normerex.domain.content

import app.util.getCmsModelClass
import com.elvavio.normerex.domain.model.content.ContentType

class FetchAccommodationsCategoriesContent(
    private val client: BaseContentApiClient,
    private val resortCode: String,
    private val contentType: ContentType,
    private val contentApiClient: ContentApiClient,
    private val resortId: String
) : () -> Any? {

    override fun invoke(): Any? {
        // The endpoint and parameters are built again on each invoke, and nodeId is null, so no
        // single node is requested. Each raw entry is parsed into getCmsModelClass(contentType)
        // and then stamped with resortId.
        return client.networkCaller.fetchListMapped(
            tag = "cm.content",
            endPoint = client.resortApi.getResortContents(
                resortCode = resortCode,
                parameters = client.networkParameters.get(),
                nodeId = null,
                type = contentType.type
            ),
            mapper = { rawDto ->
                contentApiClient.toAccommodationCategory(
                    client.gson.fromJson(
                        rawDto,
                        getCmsModelClass(contentType)
                    ),
                    resortId
                )
            }
        )
    }
}
