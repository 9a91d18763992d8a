/*
 * Stores lists of T as JSON in a DiskLruCache and decides for each request whether to serve the
 * cache, query the network, or both. getOrFetch reads the stored list and its timestamp. It then
 * routes the network Observable through CacheWriter, which saves each Success through writeEntry,
 * and through ExpiredCacheMapper, which turns errors into stale-data fallbacks. Subclasses supply
 * only cacheName.
 */
package app.cache

import app.network.client.Resource
import app.network.client.Failure
import app.time.TimeProvider
import app.util.md5
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.disklrucache.DiskLruCache
import io.reactivex.Observable
import java.io.File
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import org.koin.ext.getFullName

abstract class DiskBackedCache<T>(
    val gson: Gson,
    val currentTimeProvider: TimeProvider,
    val cacheDirectoryProvider: AppContextHolder,
    val clazz: Class<T>
) {
    abstract val cacheName: String
    /**
     * This is fifteen minutes, or 900,000 ms. A cached list older than this triggers a network
     * refetch.
     */
    val ttlMillis = TimeUnit.MINUTES.toMillis(15)

    /**
     * The cache opens on first access, which is when the abstract cacheName is read. Files go
     * under cacheDir/<cacheName>.cache/<class full name>, with three value slots per entry and a
     * 20,971,520-byte limit.
     */
    private val diskCache by lazy {
        val cacheName = cacheName
        val cacheLocation = cacheDirectoryProvider.context.cacheDir

        val tempDir = cacheLocation.resolve("$cacheName.cache").apply {
            mkdir()
        }.absolutePath

        // one sub-directory per concrete cache class
        val uniqueName = this::class.getFullName()
        val directory = File(tempDir).resolve(uniqueName)

        CacheSnapshotReader(
            DiskLruCache.open(
                directory,
                1,
                Entry.COUNT,
                20L * 1024 * 1024
            )
        )
    }

    fun getOrFetch(
        key: String,
        networkFetcher: Observable<Resource<List<T>>>,
        forceRefresh: Boolean
    ): Observable<Resource<List<T>>> {
        val safeKey = key.md5()

        val cachedElementsBytes = diskCache.readBytes(safeKey, Entry.ELEMENTS)

        val updatedAtBytes = diskCache.readBytes(safeKey, Entry.UPDATED_AT)
        // A missing timestamp becomes 0, so the elapsed time equals the current clock and any
        // stored list counts as expired.
        val updatedAt = updatedAtBytes?.toString(Charset.defaultCharset())?.toLong() ?: 0L

        val cachedElements = cachedElementsBytes?.let {
            gson.fromJson<List<T>>(
                it.toString(Charsets.UTF_8),
                TypeToken.getParameterized(List::class.java, clazz).type
            )
        }


        // A forced refresh always queries the network, and a fresh cache skips it. With no cached
        // list, network errors pass through unchanged.
        return when {
            forceRefresh -> {
                networkFetcher
                    .doOnNext(CacheWriter(this, key))
                    .flatMap(ExpiredCacheMapper(ExpiredCacheMapper.Type.ForcedRefresh, updatedAt, this, cachedElements))
            }
            cachedElements != null -> {
                val elapsed = currentTimeProvider.currentMillis() - updatedAt

                // For example, updatedAt 1,000,000 and now 1,950,000 give an elapsed time of
                // 950,000. That is above 900,000, so the network is queried and errors fall back
                // to the stale list.
                if (elapsed > ttlMillis) {
                    networkFetcher
                        .doOnNext(CacheWriter(this, key))
                        .flatMap(ExpiredCacheMapper(ExpiredCacheMapper.Type.ExpiredCache, updatedAt, this, cachedElements))
                } else {
                    Observable.just(Resource.Success(cachedElements))
                }
            }
            else -> {
                networkFetcher.doOnNext(CacheWriter(this, key))
            }
        }
    }

    // emits an expiry failure followed by the stale cached data
    fun fallbackOnExpired(
        updatedAt: Long,
        cachedElements: List<T>
    ): Observable<Resource<List<T>>> = Observable.fromIterable(
        listOf<Resource<List<T>>>(
            Resource.Error(Failure.OutdatedCachedData("cm.domain", "Expired cache: $updatedAt", updatedAt)),
            Resource.Success(cachedElements)
        )
    )

    /**
     * These are the value slot indices inside each entry. COUNT is passed to open and must exceed
     * the highest index, and all three slots are written before commit.
     */
    private object Entry {
        const val ELEMENTS = 0
        const val KEY = 1
        const val UPDATED_AT = 2
        const val COUNT = 3
    }

    companion object {
        internal fun <T> DiskBackedCache<T>.writeEntry(key: String, elements: List<T>) {
            // The timestamp is taken when the Success is written, and getOrFetch later compares it
            // against ttlMillis.
            val timestamp = currentTimeProvider.currentMillis()
            // CacheWriter passes the unhashed key, so hashing it here matches the lookup in
            // getOrFetch.
            val safeKey = key.md5()
            val elementsContent = gson.toJson(elements)

            val editor = diskCache.diskCache.edit(safeKey)

            editor.newOutputStream(Entry.ELEMENTS).use {
                it.write(elementsContent.toByteArray())
            }

            editor.newOutputStream(Entry.KEY).use {
                it.write(key.toByteArray())
            }

            editor.newOutputStream(Entry.UPDATED_AT).use {
                it.write(timestamp.toString().toByteArray())
            }

            editor.commit()
        }
    }
}
