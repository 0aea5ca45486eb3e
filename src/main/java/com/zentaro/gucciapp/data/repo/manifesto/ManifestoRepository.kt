/*
 * Serves cached manifesto data from Realm and refreshes it from the remote source.
 */
package com.zentaro.gucciapp.data.repo.manifesto

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ManifestoRepository @Inject constructor(private val localRepository: ManifestoLocalRepository,
                                              private val remoteRepository: ManifestoRemoteRepository) {

    fun query() = localRepository.query()

    suspend fun refresh() {
        val list = remoteRepository.getElements()
        // An empty result, which also means a failed fetch, keeps the existing cache.
        if (list.isEmpty()) return
        localRepository.save(list)
    }

    fun queryCategories() = localRepository.queryCategories()

    suspend fun refreshCategories() {
        val list = remoteRepository.getCategories()
        if (list.isEmpty()) return

        // The tag lets the local type filter find these rows; an empty fetch here keeps the
        // stored categories.
        list.forEach {
            it.type = "manifesto"
        }
        localRepository.saveCategories(list)
    }
}
