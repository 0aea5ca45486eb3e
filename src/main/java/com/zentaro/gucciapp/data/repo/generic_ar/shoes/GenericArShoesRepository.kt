/*
 * Serves shoe try-on items and categories from the local cache and refreshes that cache from the
 * network on request. Reads never touch the network.
 */
package com.zentaro.gucciapp.data.repo.generic_ar.shoes

import com.zentaro.gucciapp.data.entities.GenericArShoesEntity
import com.zentaro.gucciapp.data.entities.TryOnCategoryEntity
import io.realm.kotlin.query.RealmResults
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GenericArShoesRepository @Inject constructor(
    private val localRepository: GenericArShoesLocalRepository,
    private val remoteRepository: GenericArShoesRemoteRepository
) {

    fun query(type: String): RealmResults<GenericArShoesEntity> = localRepository.query(type)

    suspend fun refresh(type: String) {
        val models = remoteRepository.getElements(type)
        // An empty list may mean a failed fetch, so the cached rows are kept rather than wiped.
        if (models.isEmpty()) {
            return
        }
        localRepository.save(models)
    }

    fun queryCategories(type: String): RealmResults<TryOnCategoryEntity> = localRepository.queryCategories(type)

    suspend fun refreshCategories(type: String) {
        val models = remoteRepository.getCategories(type)
        // Same guard as refresh: stored categories survive a failed or empty request.
        if (models.isEmpty()) {
            return
        }
        localRepository.saveCategories(models)
    }

}
