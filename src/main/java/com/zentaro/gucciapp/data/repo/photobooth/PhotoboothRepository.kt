/*
 * Combines the Realm cache and the photobooth API: callers observe the local query while refresh
 * pulls remote items and replaces the cache.
 */
package com.zentaro.gucciapp.data.repo.photobooth

import com.zentaro.gucciapp.data.entities.StickerFrameItemEntity

import io.realm.kotlin.query.RealmResults

import javax.inject.Inject

class PhotoboothRepository @Inject constructor(
    private val localRepository: PhotoboothLocaRepository,
    private val remoteRepository: PhotoboothRemoteRepository
) {

    fun query(): RealmResults<StickerFrameItemEntity> {
        return localRepository.query()
    }

    /**
     * Fetches the remote items and stores them locally unless none were returned.
     */
    suspend fun refresh(email: String?) {
        // getAll returns an empty list on any failure, and the early return then keeps the cached
        // items rather than wiping them.
        remoteRepository.getAll(email)
            .also { models ->
                if (models.isEmpty()) return
                localRepository.save(models)
            }
    }
}
