/*
 * Serves runway sections from the local store as models, either as a single read or as flows that
 * re-map every result the store emits. refresh fills that store from the remote source, so local
 * reads and flows only show what a refresh has saved. getImages skips the store entirely.
 */
package com.zentaro.gucciapp.data.repo.runway

import com.zentaro.gucciapp.data.entities.FashionSectionEntity
import com.zentaro.gucciapp.legacy.data.models.FashionShowStreamImageModel
import com.zentaro.gucciapp.legacy.domain.model.FashionSectionModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RunwayRepository @Inject constructor(
    private val localRepository: RunwayLocalRepository,
    private val remoteRepository: RunwayRemoteRepository
) {

    /**
     * IO scope behind the callback form of refresh, so callers that are not coroutines can start a
     * refresh.
     */
    private val realmScope = CoroutineScope(Dispatchers.IO)


    fun query(): List<FashionSectionModel> {
        return localRepository.query()
            .map { it.toModel() }
    }

    fun queryFlow(): Flow<List<FashionSectionModel>> {
        return localRepository.query()
            .asFlow()
            .map { realmResult ->
                realmResult.list.map { it.toModel() }
            }
    }


    fun getById(id: String): FashionSectionModel? {
        // Takes the first match for the id, or null when nothing matches.
        return localRepository.getById(id).firstOrNull()?.toModel()
    }

    fun getByIdFlow(id: String): Flow<List<FashionSectionModel>> {
        return localRepository.getById(id)
            .asFlow()
            .map { realmResult ->
                realmResult.list.map { it.toModel() }
            }
    }


    suspend fun refresh(country: String) {
        val list = remoteRepository.get(country)
        // An empty remote list returns before any save, so it never reaches localRepository.
        if (list.isEmpty()) return
        list.map {
            FashionSectionEntity.fromDataModel(it)
        }.also {
            localRepository.save(it)
        }
    }

    fun refresh(country: String, callback: () -> Unit) {
        realmScope.launch {
            refresh(country)
            // The callback runs on the main thread, only after the save has finished.
            withContext(Dispatchers.Main) {
                callback()
            }
        }
    }

    /**
     * Images come from the remote source on every call and are never stored locally.
     */
    suspend fun getImages(sectionId: String): List<FashionShowStreamImageModel> =
        remoteRepository.getImages(sectionId)
}
