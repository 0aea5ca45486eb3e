/*
 * Combines the local Realm store and the remote source for try-on entries: reads come only from
 * the local store, while refresh pulls fresh data remotely and writes it locally.
 */
package com.zentaro.gucciapp.data.repo.tryon

import com.zentaro.gucciapp.data.entities.TryOnEntity
import io.realm.kotlin.query.RealmResults
import javax.inject.Inject

/**
 * Repository for TryOn
 */
class TryOnRepository @Inject constructor(
    private val localRepository: TryOnLocalRepository,
    private val remoteRepository: TryOnRemoteRepository
){

    fun query(
    ): RealmResults<TryOnEntity> {
        return localRepository.query()
    }

    fun getByType(type: String): RealmResults<TryOnEntity> {
        return localRepository.findByType(type)
    }

    suspend fun refresh(country: String, lang: String) {
        val models = remoteRepository.get(
            country = country,
            lang = lang,
        )
        // An empty result, which the remote side also returns on failure, leaves the stored
        // entries untouched instead of wiping them.
        if(models.isEmpty()){
            return
        }
        localRepository.save(models)
    }

}
