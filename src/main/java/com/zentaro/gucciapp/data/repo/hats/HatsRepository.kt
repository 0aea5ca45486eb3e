/*
 * Reads always come from Realm, while the refresh calls pull from the network and replace the
 * stored copy.
 */
package com.zentaro.gucciapp.data.repo.hats

import com.zentaro.gucciapp.data.entities.HatEntity
import com.zentaro.gucciapp.data.entities.TryOnCategoryEntity
import io.realm.kotlin.query.RealmResults
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HatsRepository @Inject constructor(
    private val localRepository: HatsLocalRepository,
    private val remoteRepository: HatsRemoteRepository
) {

    fun query(): RealmResults<HatEntity> = localRepository.query()

    suspend fun refresh() {
        val elements = remoteRepository.getElements()
        // An empty result, which also stands for a failed fetch, keeps the stored hats instead of
        // wiping them.
        if (elements.isEmpty()) return
        localRepository.save(elements)
    }

    fun queryCategories(): RealmResults<TryOnCategoryEntity> =
        localRepository.queryCategories()

    suspend fun refreshCategories() {
        val categories = remoteRepository.getCategories()
        if (categories.isEmpty()) return
        // Tagging each category as hat makes it match the type filter that queryCategories and
        // saveCategories both use.
        categories.forEach { it.type = "hat" }
        localRepository.saveCategories(categories)
    }
}
