package com.elvavio.normerex.domain.content

import app.cms.response.CmsPoi
import app.support.common.util.getCmsModelClass
import app.support.common.util.toWrapperClass
import com.elvavio.normerex.domain.model.content.ContentType
import io.reactivex.Observable

/**
 * Fetches the resort's content for the locale and maps it to a Poi, tagged with contentKey.
 */
internal class PoiContentFetch(
    private val client: BaseContentApiClient,
    private val resortId: String,
    private val locale: String,
    private val contentType: ContentType,
    private val contentApiClient: ContentApiClient,
    private val contentKey: String
) : () -> Observable<*> {
    override fun invoke() =
        client.run {
            client.resortApi.resortContent(resortId, locale, networkParameters.header()).let {
                networkCaller.fetchMapped("cm.content", it) { json ->
                    // Deserialize the CMS payload, then map it to the domain model
                    val modelClass = contentType.getCmsModelClass()
                    val content = toWrapperClass(modelClass)
                        .cast(gson.fromJson(json, modelClass)) as CmsPoi
                    // A null result from toPoi throws NullPointerException, so the fetch errors
                    // instead of emitting null.
                    contentApiClient.toPoi(content, contentKey)!!
                }
            }
        }
}
