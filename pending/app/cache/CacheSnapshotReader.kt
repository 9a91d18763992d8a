package app.cache

import i.g.a.a as DiskLruCache

class CacheSnapshotReader(val diskCache: DiskLruCache) {
    fun readBytes(
        key: String,
        entryId: Int
    ): ByteArray? = diskCache.get(key)?.getInputStream(entryId)?.use { it.readBytes() }
}
