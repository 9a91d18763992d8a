package com.elvavio.normerex.domain.content.ski.skilift

import app.cache.AppContextHolder
import app.cache.DiskBackedCache
import app.time.TimeProvider
import com.google.gson.Gson
import com.elvavio.normerex.domain.content.ContentApiClient
import com.elvavio.normerex.domain.model.content.SkiLifts

class SkiLiftRepository constructor(
    private val contentApiClient: ContentApiClient,
    gson: Gson,
    currentTimeProvider: TimeProvider,
    cacheDirectoryProvider: AppContextHolder,
) : DiskBackedCache<SkiLifts>(gson, currentTimeProvider, cacheDirectoryProvider, SkiLifts::class.java) {

    /**
     * Name under which DiskBackedCache keeps SkiLifts entries; ski tracks use "ski-track-cache".
     */
    override val cacheName: String
        get() = "ski-lift-cache"

}
