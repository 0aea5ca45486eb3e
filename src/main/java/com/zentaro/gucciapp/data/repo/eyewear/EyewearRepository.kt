/*
 * Sits in front of both repositories: reads always come from the local Realm cache, and the
 * refresh calls pull from the network and overwrite that cache.
 */
package com.zentaro.gucciapp.data.repo.eyewear

import com.zentaro.gucciapp.data.entities.EyewearEntity
import com.zentaro.gucciapp.data.entities.TryOnCategoryEntity
import io.realm.kotlin.query.RealmResults
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EyewearRepository
@Inject
constructor(
    private val localRepository: EyewearLocalRepository,
    private val remoteRepository: EyewearRemoteRepository
) {
    fun query(): RealmResults<EyewearEntity> = localRepository.query()

    suspend fun refresh() {
        val models = remoteRepository.getElements()
        // Network failures arrive as empty lists, so returning here keeps the cached items instead
        // of wiping them.
        if (models.isEmpty()) return
        localRepository.save(models)
    }

    fun queryCategories(): RealmResults<TryOnCategoryEntity> = localRepository.queryCategories()

    suspend fun refreshCategories() {
        val models = remoteRepository.getCategories()
        // The local repository reads and deletes only categories typed "eyewear", so untagged ones
        // would never be found.
        models.forEach { it.type = "eyewear" }
        // An empty fetch returns here so the cached eyewear categories are kept.
        if (models.isEmpty()) return
        localRepository.saveCategories(models)
    }
}
