package app.cache

import app.cache.DiskBackedCache.Companion.writeEntry
import app.network.client.DState
import io.reactivex.functions.Consumer

internal class CacheWriter<T>(
    private val cache: DiskBackedCache<T>,
    private val key: String
) : Consumer<DState<List<T>>> {
    /**
     * Errors leave the stored entry and its timestamp untouched, so it stays expired.
     */
    override fun accept(state: DState<List<T>>) {
        if (state is DState.Success) cache.writeEntry(key, state.data)
    }
}
