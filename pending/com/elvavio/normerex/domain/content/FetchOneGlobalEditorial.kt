/*
 * Retrieves one resort's content for languageCode and converts it to a global editorial. The
 * request and its header come from client; the lambda parses the response JSON into the model
 * class chosen by contentType, casts it to CmsGlobalEdito and hands it to
 * ContentApiClient.toGlobalEditorial with client2 and id as globalEditoId.
 */
package com.elvavio.normerex.domain.content

import app.cms.model.CmsGlobalEdito
import com.elvavio.normerex.domain.model.content.ContentType
import app.util.a

internal class FetchOneGlobalEditorial(
    private val client: BaseContentApiClient,
    private val resortId: String,
    private val languageCode: String,
    private val contentType: ContentType,
    private val client2: ContentApiClient,
    private val id: String
) : () -> Any {

    override fun invoke(): Any {
        return client.networkCaller.fetchMapped(
            "cm.content",
            client.resortApi.resortsResortId(
                resort = resortId,
                langCode = languageCode,
                header = client.networkParameters.header()
            )
        ) { json ->
            // Model class of the content type, and its boxed form for the cast
            val cmsModelClass = a.y(contentType)
            val castClass = a.p0(cmsModelClass)
            val gsonType = client.gson.fromJson(json, cmsModelClass)
            // Succeeds only when contentType selects a model that is a CmsGlobalEdito.
            val gsonCast = castClass.cast(gsonType) as CmsGlobalEdito
            ContentApiClient.toGlobalEditorial(
                client = client2,
                globalEdito = gsonCast,
                globalEditoId = id
            )
        }
    }
}
