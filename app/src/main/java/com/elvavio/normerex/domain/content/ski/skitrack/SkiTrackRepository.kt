/*
 * Gives SkiTracks a disk cache by extending DiskBackedCache with its own cache name, passing Gson
 * and the SkiTracks class to the base cache.
 */
package com.elvavio.normerex.domain.content.ski.skitrack

import app.cache.AppContextHolder
import app.cache.DiskBackedCache
import app.time.TimeProvider
import com.google.gson.Gson
import com.elvavio.normerex.domain.content.ContentApiClient
import com.elvavio.normerex.domain.model.content.SkiTracks

/**
 * Unlike SkiLiftRepository, contentApiClient is a public property here, and this class defines no
 * fetch method of its own.
 */
class SkiTrackRepository(
    val contentApiClient: ContentApiClient,
    gson: Gson,
    currentTimeProvider: TimeProvider,
    cacheDirectoryProvider: AppContextHolder,
) : DiskBackedCache<SkiTracks>(gson, currentTimeProvider, cacheDirectoryProvider, SkiTracks::class.java) {

    /**
     * Name under which DiskBackedCache keeps SkiTracks entries; ski lifts use "ski-lift-cache".
     */
    override val cacheName: String
        get() = "ski-track-cache"

}
