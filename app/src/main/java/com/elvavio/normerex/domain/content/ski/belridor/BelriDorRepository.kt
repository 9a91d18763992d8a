/*
 * Supplies BelriDor content through BaseContentRepository by handing it the persister and exposing
 * the injected ItemStats as its configuration. A ContentFetcher pairs the persisted ski-map stream
 * with the network fetch, and ContentFetcher decides how the two sources are combined.
 */
package com.elvavio.normerex.domain.content.ski.belridor

import app.content.dao.ContentRepository2 as ContentPersister
import app.content.dao.ContentRepository3 as PersistedContentProvider
import app.net.model.ItemStats
import com.google.gson.Gson
import com.elvavio.normerex.domain.content.BaseContentRepository
import com.elvavio.normerex.domain.content.ContentApiClient
import com.elvavio.normerex.domain.model.content.BelriDor

/**
 * contentApiClient and persistedContentProvider are kept only so that belriDorFetcher can bind
 * their method references during construction.
 */
class BelriDorRepository constructor(
    private val contentApiClient: ContentApiClient,
    gson: Gson,
    private val configuration: ItemStats,
    contentPersister: ContentPersister,
    private val persistedContentProvider: PersistedContentProvider,
) : BaseContentRepository(contentPersister) {

    /**
     * Returns the injected ItemStats unchanged.
     */
    override val configurationProvider: ItemStats
        get() = configuration

    /**
     * Pairs the persisted ski map lookup with the network fetch from contentApiClient.
     */
    val belriDorFetcher = BaseContentRepository.ContentFetcher<BelriDor>(
        persistedContentProvider::observeSkiMaps,
        contentApiClient::fetchBelriDor
    )

}
