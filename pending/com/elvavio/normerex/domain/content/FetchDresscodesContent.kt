package com.elvavio.normerex.domain.content

import app.cms.model.CmsIxdatec
import app.util.getCmsModelClass
import app.util.nullToEmpty
import com.elvavio.normerex.domain.model.ImageFormat
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.ixdatec.Ixdatec

class FetchDresscodesContent(
    private val client: BaseContentApiClient,
    private val resortCode: String,
    private val contentType: ContentType,
    private val contentApiClient: ContentApiClient,
    private val resortId: String
) : () -> Any? {

    /**
     * Unlike the other fetchers, this one builds Ixdatec inline and does not use a
     * ContentApiClient converter. Each raw entry is read as CmsIxdatec, so
     * getCmsModelClass(contentType) must give a class compatible with it.
     */
    override fun invoke(): Any? {
        return client.networkCaller.fetchListMapped(
            tag = "cm.content",
            endPoint = client.resortApi.getResortContents(
                resortCode = resortCode,
                parameters = client.networkParameters.get(),
                nodeId = null,
                type = contentType.type
            ),
            mapper = { rawDto ->
                with(
                    client.gson.fromJson<CmsIxdatec>(
                        rawDto,
                        getCmsModelClass(contentType)
                    )
                ) {
                    // Null title, subtitle and description pass through nullToEmpty. contentBody
                    // is always empty, headline always null, and the image is requested in
                    // IXDATEC_FULL format.
                    Ixdatec(
                        nodeId = this.nid,
                        resortId = resortId,
                        contentLabel = this.title.nullToEmpty(),
                        contentTitle = this.subtitle.nullToEmpty(),
                        contentBody = "",
                        headline = null,
                        image = contentApiClient.toImage(
                            this.image,
                            ImageFormat.IXDATEC_FULL
                        ),
                        description = this.description.nullToEmpty(),
                        paragraphs = contentApiClient.toParagraphs(this.paragraphs, resortId),
                        slug = this.titleSlug
                    )
                }
            }
        )
    }
}
