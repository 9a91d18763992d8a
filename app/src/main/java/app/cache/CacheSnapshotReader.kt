/*
 * Reads one stored value of a disk cache entry into a byte array.
 */
package app.cache

import com.jakewharton.disklrucache.DiskLruCache

class CacheSnapshotReader(val diskCache: DiskLruCache) {
    /**
     * Yields null when the key has no entry; use closes the snapshot afterwards.
     */
    fun readBytes(
        key: String,
        entryId: Int
    ): ByteArray? = diskCache.get(key)?.use { it.getInputStream(entryId)?.readBytes() }
}
