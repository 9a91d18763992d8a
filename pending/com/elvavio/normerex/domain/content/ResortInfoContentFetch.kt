package com.elvavio.normerex.domain.content

import app.cms.model.CmsResortInfo
import app.support.common.util.getCmsModelClass
import app.support.common.util.toWrapperClass
import com.elvavio.normerex.domain.model.content.ContentType
import io.reactivex.Observable

/**
 * Fetches the resort's content for the locale and maps it to resort info, tagged with contentKey.
 */
internal class ResortInfoContentFetch(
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
                    // Throws ClassCastException when contentType resolves to a model class other
                    // than CmsResortInfo.
                    val content = toWrapperClass(modelClass)
                        .cast(gson.fromJson(json, modelClass)) as CmsResortInfo
                    contentApiClient.toResortInfo(content, contentKey)
                }
            }
        }
}
