/*
 * Joins the Realm cache and the remote API for one type. Queries read only the cache, while the
 * refresh calls fetch from the network and overwrite the cached rows. getContent goes straight to
 * the network and stores nothing.
 */
package com.zentaro.gucciapp.data.repo.generic_ar.face

import com.zentaro.gucciapp.data.entities.GenericArFaceEntity
import com.zentaro.gucciapp.data.entities.TryOnCategoryEntity
import com.zentaro.gucciapp.legacy.data.models.TryOnModel
import io.realm.kotlin.query.RealmResults
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GenericArFaceRepository @Inject constructor(
    private val localRepository: GenericArFaceLocalRepository,
    private val remoteRepository: GenericArFaceRemoteRepository
) {

    fun query(type: String): RealmResults<GenericArFaceEntity> {
        return localRepository.query(type)
    }

    suspend fun refresh(type: String) {
        val models = remoteRepository.getElements(type)
        // The remote side turns failures into an empty list. Skipping the save then keeps the
        // cached rows instead of wiping them.
        if (models.isNotEmpty()) {
            localRepository.save(models, type)
        }
    }

    fun queryCategories(type: String): RealmResults<TryOnCategoryEntity> {
        return localRepository.queryCategories(type)
    }

    suspend fun refreshCategories(type: String) {
        val models = remoteRepository.getCategories(type)
        // Saved under the type carried by the returned models rather than this type argument.
        if (models.isNotEmpty()) {
            localRepository.saveCategories(models)
        }
    }

    suspend fun getContent(type: String): TryOnModel? {
        return remoteRepository.getContent(type)
    }

}
