/*
 * Serves wallpapers from the local Realm store and refreshes that store from the remote list on
 * demand.
 */
package com.zentaro.gucciapp.data.repo.wallpapers

import com.zentaro.gucciapp.data.entities.WallpapersEntity
import io.realm.kotlin.query.RealmResults
import javax.inject.Inject

/**
 * Repository for the Wallpapers
 */
class WallpapersRepository @Inject constructor(
    private val localRepository: WallpapersLocalRepository,
    private val remoteRepository: WallpapersRemoteRepository
){

    fun query(
    ): RealmResults<WallpapersEntity> {
        return localRepository.query()
    }

    suspend fun refresh() {
        val models = remoteRepository.getAll()
        // Skipping the save on an empty list keeps the previously stored wallpapers after a failed
        // fetch.
        if(models.isEmpty()){
            return
        }
        localRepository.save(models)
    }

}
