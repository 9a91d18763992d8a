/*
 * Requests the resort content for resortId and languageCode through client's network caller and
 * maps the returned JSON to a bar. Parsing uses client's Gson and the class chosen by contentType;
 * the conversion goes through ContentApiClient.toBar with client2 and the given id as barId.
 */
package com.elvavio.normerex.domain.content

import app.cms.model.Bar2
import com.elvavio.normerex.domain.model.content.ContentType
import app.util.a

internal class FetchOneBar(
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
            // Fails at runtime unless contentType picks a model that is a Bar2.
            val gsonCast = castClass.cast(gsonType) as Bar2
            ContentApiClient.toBar(
                client = client2,
                bar = gsonCast,
                barId = id
            )
        }
    }
}
