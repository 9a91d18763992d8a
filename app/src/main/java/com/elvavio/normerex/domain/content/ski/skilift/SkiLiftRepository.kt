/*
 * Serves one resort's ski lift content as an RxJava Observable on top of the DiskBackedCache base,
 * which stores SkiLifts with Gson. getLifts hands the resort id and the API fetch call to
 * getOrFetch. It then applies ActiveSkiLiftsFilter through mapState, asks firstOrError for the
 * item SkiLiftIdMatcher accepts, and unwraps the Resource.
 */
package com.elvavio.normerex.domain.content.ski.skilift

import app.cache.AppContextHolder
import app.cache.DiskBackedCache
import app.time.TimeProvider
import app.network.client.Resource
import app.util.firstOrError
import app.util.mapState
import com.google.gson.Gson
import io.reactivex.Observable
import com.elvavio.normerex.domain.content.ContentApiClient
import com.elvavio.normerex.domain.model.content.SkiLifts

/**
 * Gson, the time provider and the context holder go straight to the base cache; only
 * contentApiClient is kept here, for getLifts.
 */
class SkiLiftRepository constructor(
    private val contentApiClient: ContentApiClient,
    gson: Gson,
    currentTimeProvider: TimeProvider,
    cacheDirectoryProvider: AppContextHolder,
) : DiskBackedCache<SkiLifts>(gson, currentTimeProvider, cacheDirectoryProvider, SkiLifts::class.java) {

    /**
     * Constant cache name that this repository supplies to the DiskBackedCache base.
     */
    override val cacheName: String
        get() = "ski-lift-cache"

    /**
     * The lifts content withContentId of the resort, from the disk cache or the network. An error
     * resource ends the stream with its message.
     */
    fun getLifts(resortId: String, withContentId: String, forceRefresh: Boolean = false): Observable<SkiLifts> =
        getOrFetch(resortId, contentApiClient.fetchSkiLifts(resortId), forceRefresh)
            .mapState(ActiveSkiLiftsFilter)
            .firstOrError("contentId $withContentId not found in Ski Lifts", SkiLiftIdMatcher(withContentId))
            .map { resource ->
                when (resource) {
                    is Resource.Success -> resource.data
                    is Resource.Error -> throw IllegalStateException(resource.error.technicalMessage)
                }
            }

}
