/*
 * Produces a resort's global editorial entries. It makes one list request for contentType with no
 * node id, then parses each element into the CMS model class for that type and converts it with
 * toGlobalEditorial and resortId.
 */
package com.elvavio.normerex.domain.content

import app.util.getCmsModelClass
import com.elvavio.normerex.domain.model.content.ContentType

class FetchGlobalEditorialContent(
    private val client: BaseContentApiClient,
    private val resortCode: String,
    private val contentType: ContentType,
    private val contentApiClient: ContentApiClient,
    private val resortId: String
) : () -> Any? {

    override fun invoke(): Any? {
        // Nothing is cached between calls; each invoke issues a fresh request with freshly read
        // network parameters.
        return client.networkCaller.fetchListMapped(
            tag = "cm.content",
            endPoint = client.resortApi.getResortContents(
                resortCode = resortCode,
                parameters = client.networkParameters.get(),
                nodeId = null,
                type = contentType.type
            ),
            mapper = { rawDto ->
                contentApiClient.toGlobalEditorial(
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
