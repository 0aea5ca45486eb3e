/*
 * Serves lipstick items and categories from the local store and refreshes them from the remote
 * source, so reads show new data only after a refresh finishes.
 */
package com.zentaro.gucciapp.data.repo.lipstick

import com.zentaro.gucciapp.data.entities.LipstickEntity
import com.zentaro.gucciapp.data.entities.TryOnCategoryEntity
import io.realm.kotlin.query.RealmResults
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LipstickRepository @Inject constructor(
    private val localRepository: LipstickLocalRepository,
    private val remoteRepository: LipsticksRemoteRepository,
) {
    fun query(): RealmResults<LipstickEntity> = localRepository.query()
    suspend fun refresh() {
        val elements = remoteRepository.getElements()
        // A failed fetch also returns an empty list, so this check keeps the stored items.
        if (elements.isEmpty()) return
        localRepository.save(elements)
    }

    fun queryCategories(): RealmResults<TryOnCategoryEntity> = localRepository.queryCategories()
    suspend fun refreshCategories() {
        val categories = remoteRepository.getCategories()
        // An empty result, which also means a failed fetch, keeps the stored categories; the tag
        // lets the local type filter find these.
        if (categories.isEmpty()) return
        categories.forEach { it.type = "lipstick" }
        localRepository.saveCategories(categories)
    }
}
