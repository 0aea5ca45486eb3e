/*
 * Joins the Realm cache and the network source. Screens read the cached arcade list, refresh
 * overwrites that list from the network, and badge lookups skip the cache and go straight to the
 * remote repository.
 */
package com.zentaro.gucciapp.data.repo.arcade

import com.zentaro.gucciapp.data.entities.ArcadeEntity
import com.zentaro.gucciapp.legacy.data.models.WonBadgeModel
import io.realm.kotlin.query.RealmResults
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ArcadeRepository @Inject constructor(
    private val localRepository: ArcadeLocalRepository,
    private val remoteRepository: ArcadeRemoteRepository
) {

    fun query(): RealmResults<ArcadeEntity> {
        // Passing false gives descending index order.
        return localRepository.query(false)
    }

    suspend fun refresh() {
        val games = remoteRepository.getAll()
        // An empty list may mean a failed fetch, so the existing cache is kept rather than wiped.
        if (games.isEmpty()) return
        localRepository.save(games)
    }

    suspend fun getBadges(gameId: String, userId: String?): List<WonBadgeModel> {
        return remoteRepository.getBadges(gameId, userId)
    }

}
