/*
 * Client for a resort's home contents: it builds request factories through the base client, reads
 * each raw content as a CmsHome and turns it into a HomeContent whose id and tracking field become
 * empty when missing.
 */
package com.elvavio.normerex.domain.content.home

import app.cms.model.CmsHome
import app.content.dao.ContentRepository3
import app.net.model.ItemStats
import app.network.api.ResortApi
import app.network.client.Resource
import app.paragraph.mapping.BlockMapper
import app.paragraph.mapping.ConfigurationHolder
import app.trip.sync.AuthHeaderProvider
import app.trip.sync.FallbackOnError
import app.trip.sync.NetworkFetcher
import app.util.nullToEmpty
import com.elvavio.normerex.domain.content.BaseContentApiClient
import com.elvavio.normerex.domain.model.content.ContentType
import com.elvavio.normerex.domain.model.content.HomeContent
import com.google.gson.Gson
import io.reactivex.Observable

/**
 * Fetches the home contents of a resort and maps their blocks to paragraphs.
 */
class HomeApiClient(
    resortApi: ResortApi,
    networkCaller: NetworkFetcher,
    gson: Gson,
    networkParameters: AuthHeaderProvider,
    paragraphMapper: BlockMapper,
    override val configurationProvider: ItemStats,
    private val persistedContentProvider: ContentRepository3
) : BaseContentApiClient(resortApi, networkCaller, gson, networkParameters, paragraphMapper), ConfigurationHolder {

    fun fetchHome(resortId: String): Observable<Resource<List<HomeContent>>> {
        // fetch is a factory, not a request; each call builds a new request, reading the device
        // language and the auth header at that moment.
        val fetch = fetchContent(resortId, ContentType.HOME) { home: CmsHome -> home.toHomeContent(resortId) }
        // The same factory goes to FallbackOnError, which flatMap gives each result of the first
        // request.
        return fetch().flatMap(FallbackOnError(fetch))
    }

    /**
     * The trailing () runs the factory at once; unlike fetchHome, this single-content request has
     * no fallback.
     */
    fun fetchOneHome(resortId: String, contentId: String): Observable<Resource<HomeContent>> =
        fetchContentById(resortId, contentId, ContentType.HOME) { home: CmsHome -> home.toHomeContent(resortId) }()

    /**
     * Blocks of unknown type are dropped.
     */
    private fun CmsHome.toHomeContent(resortId: String) =
        HomeContent(
            id = nid.nullToEmpty(),
            resortId = resortId,
            paragraphs = fieldBlocks.orEmpty().mapNotNull { paragraphMapper.toParagraph(it, resortId, persistedContentProvider) },
            trackingField = fieldTitleSlug.nullToEmpty(),
            status = status
        )
}
