/*
 * Serves reads from the local Realm cache and refreshes that cache from the network, so callers
 * query locally and call refresh to update it.
 */
package com.zentaro.gucciapp.data.repo.ace

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AceRepository @Inject constructor(
    private val localRepository: AceLocalRepository,
    private val remoteRepository: AceRemoteRepository
) {
    fun query() = localRepository.query()

    suspend fun refresh() {
        val models = remoteRepository.getElements()

        // An empty result, including one from a failed call, returns early so the cached elements
        // are kept.
        if (models.isEmpty()) return

        localRepository.save(models)
    }

    fun queryCategories() = localRepository.queryCategories()

    suspend fun refreshCategories() {
        val models = remoteRepository.getCategories()
        // An empty result, including one from a failed call, keeps the cached ace categories.
        if (models.isEmpty()) return
        // Each category is typed "ace" so queryCategories finds it.
        models.map {
            it.type = "ace"
        }
        localRepository.saveCategories(models)
    }
}
