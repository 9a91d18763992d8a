/*
 * Fetches Go content for a resort and converts each entry with contentApiClient.toGo. Unlike the
 * sibling fetchers, the mapper pins the parsed value to CmsGo, so the class that
 * getCmsModelClass(contentType) returns must be assignable to CmsGo.
 */
package com.elvavio.normerex.domain.content

import app.cms.model.CmsGo
import app.util.getCmsModelClass
import com.elvavio.normerex.domain.model.content.ContentType

class FetchGoContent(
    private val client: BaseContentApiClient,
    private val resortCode: String,
    private val contentType: ContentType,
    private val contentApiClient: ContentApiClient,
    private val resortId: String
) : () -> Any? {

    override fun invoke(): Any? {
        // The request matches the other fetchers: resortCode and contentType.type pick the list,
        // and nodeId stays null.
        return client.networkCaller.fetchListMapped(
            tag = "cm.content",
            endPoint = client.resortApi.getResortContents(
                resortCode = resortCode,
                parameters = client.networkParameters.get(),
                nodeId = null,
                type = contentType.type
            ),
            mapper = { rawDto ->
                val cmsGo: CmsGo = client.gson.fromJson(
                    rawDto,
                    getCmsModelClass(contentType)
                )
               contentApiClient.toGo(cmsGo, resortId)
            }
        )
    }
}
