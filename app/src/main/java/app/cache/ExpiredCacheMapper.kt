/*
 * Maps each network result. A Success passes through, while an Error either passes through or
 * becomes an expiry error followed by the stale list, through fallbackOnExpired.
 */
package app.cache

import app.network.client.Resource
import io.reactivex.Observable
import io.reactivex.functions.Function

internal class ExpiredCacheMapper<T>(
    private val type: Type,
    private val cachedTimestamp: Long,
    private val cache: DiskBackedCache<T>,
    private val cachedList: List<T>?
) : Function<Resource<List<T>>, Observable<Resource<List<T>>>> {
    override fun apply(state: Resource<List<T>>): Observable<Resource<List<T>>> = when (state) {
        is Resource.Success -> Observable.just(state)
        is Resource.Error -> when (type) {
            Type.ForcedRefresh -> when (cachedList) {
                null -> Observable.just(state)
                else -> cache.fallbackOnExpired(cachedTimestamp, cachedList)
            }
            // The !! holds because getOrFetch builds ExpiredCache only in its cachedElements !=
            // null branch.
            Type.ExpiredCache -> cache.fallbackOnExpired(cachedTimestamp, cachedList!!)
        }
    }

    enum class Type {
        ForcedRefresh,
        ExpiredCache
    }
}
