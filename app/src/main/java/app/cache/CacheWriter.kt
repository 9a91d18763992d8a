/*
 * Writes the list from each Success emission to the disk cache under its key. getOrFetch attaches
 * it with doOnNext, and other states are skipped.
 */
package app.cache

import app.cache.DiskBackedCache.Companion.writeEntry
import app.network.client.Resource
import io.reactivex.functions.Consumer

internal class CacheWriter<T>(
    private val cache: DiskBackedCache<T>,
    private val key: String
) : Consumer<Resource<List<T>>> {
    override fun accept(state: Resource<List<T>>) {
        if (state is Resource.Success) cache.writeEntry(key, state.data)
    }
}
