package com.elvavio.normerex.domain.content

import app.cms.block.CmsBlock
import app.content.dao.ContentRepository3
import app.network.api.ResortApi
import app.network.client.Resource
import app.paragraph.mapping.BlockMapper
import app.paragraph.mapping.ParagraphMapper
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.NetworkFetcher
import app.util.getCmsModelClass
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.paragraph.Paragraph
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.Observable
import java.util.Locale

/**
 * Shared base of the CMS content clients: the resort API, the network caller, the Gson that reads
 * each raw content into its CMS model, the auth header and the paragraph mapper.
 */
open class BaseContentApiClient(
    val resortApi: ResortApi,
    val networkCaller: NetworkFetcher,
    val gson: Gson,
    val networkParameters: AuthHeaderProvider,
    val paragraphMapper: BlockMapper
) {

    /**
     * Returns a factory for the request of every content of one type of the resort; each raw
     * content is read into the CMS model of the type and mapped by mapper.
     */
    fun <CmsModel, Content> fetchContent(
        resortId: String,
        type: ContentType,
        mapper: (CmsModel) -> Content
    ): () -> Observable<Resource<List<Content>>> = {
        networkCaller.fetchListMapped(
            "cm.content",
            resortApi.getContentsByType(resortId, Locale.getDefault().language, networkParameters.authorizationHeader(), type.type)
        ) { json ->
            @Suppress("UNCHECKED_CAST")
            mapper(gson.fromJson(json, type.getCmsModelClass()) as CmsModel)
        }
    }

    /**
     * Returns a factory for the request of one content of the resort by its id; the raw content is
     * read into the CMS model of the type and mapped by mapper.
     */
    fun <CmsModel, Content> fetchContentById(
        resortId: String,
        contentId: String,
        type: ContentType,
        mapper: (CmsModel) -> Content
    ): () -> Observable<Resource<Content>> = {
        networkCaller.fetchMapped(
            "cm.content",
            resortApi.getContentById(resortId, contentId, Locale.getDefault().language, networkParameters.authorizationHeader())
        ) { json ->
            @Suppress("UNCHECKED_CAST")
            mapper(gson.fromJson(json, type.getCmsModelClass()) as CmsModel)
        }
    }

    /**
     * Reads the CMS blocks of a content and maps them to paragraphs, dropping the blocks of unknown type.
     */
    fun toParagraphs(cmsBlocks: List<JsonElement?>?, resortId: String, persistedContentProvider: ContentRepository3): List<Paragraph> =
        cmsBlocks.orEmpty().filterNotNull().mapNotNull {
            // A content's paragraphs are read by the paragraph mapping itself (ParagraphMapper);
            // any other BlockMapper reads them as blocks.
            paragraphMapper.let { mapper -> if (mapper is ParagraphMapper) mapper.toParagraph(it, resortId) else mapper.toParagraph(gson.fromJson(it, CmsBlock::class.java), resortId, persistedContentProvider) }
        }
}
