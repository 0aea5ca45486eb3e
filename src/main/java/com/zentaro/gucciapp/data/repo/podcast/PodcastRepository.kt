/*
 * Joins the remote and local podcast sources: readers always see the local store, and refresh
 * overwrites it from the server.
 */
package com.zentaro.gucciapp.data.repo.podcast

import com.zentaro.gucciapp.legacy.data.models.PodcastModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PodcastRepository @Inject constructor(
    private val localRepository: PodcastLocalRepository,
    private val remoteRepository: PodcastRemoteRepository
) {
    fun query() = localRepository.query()

    suspend fun refresh(country: String) {
        val models = remoteRepository.get(country)
        // An empty result can also mean the request failed, so returning here keeps the cached
        // podcasts and their favourites.
        if (models.isEmpty()) return

        localRepository.save(models)
    }

    suspend fun update(podcast: PodcastModel) = localRepository.save(podcast)

    fun getById(id: String) = localRepository.getById(id)
}
