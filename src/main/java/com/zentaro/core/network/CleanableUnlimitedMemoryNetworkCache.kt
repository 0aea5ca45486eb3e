/*
 * Wraps Ktor's unlimited in-memory cache storage so it can be emptied on demand. Every store and
 * lookup goes to whichever store is current.
 */
package com.zentaro.core.network

import io.ktor.client.plugins.cache.storage.CacheStorage
import io.ktor.client.plugins.cache.storage.CachedResponseData
import io.ktor.http.Url

class CleanableUnlimitedMemoryNetworkCache : CacheStorage, NetworkCache {

    private var unlimitedStorage = CacheStorage.Unlimited()

    override suspend fun store(url: Url, data: CachedResponseData) {
        unlimitedStorage.store(url, data)
    }

    override suspend fun find(url: Url, varyKeys: Map<String, String>): CachedResponseData? {
        return unlimitedStorage.find(url, varyKeys)
    }

    override suspend fun findAll(url: Url): Set<CachedResponseData> {
        return unlimitedStorage.findAll(url)
    }

    override fun clean() {
        // Swapping in a new store drops every entry at once, so responses stored before this call
        // are no longer found.
        unlimitedStorage = CacheStorage.Unlimited()
    }
}
