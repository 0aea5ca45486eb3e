/*
 * Keeps a local Realm store of places, their contents, images and per-user badges in step with a
 * remote source. Query methods read only from the local store and return Realm results, while
 * refresh methods fetch remotely and save locally. Callers therefore see remote data only after
 * calling the matching refresh.
 */
package com.zentaro.gucciapp.data.repo.places

import com.zentaro.gucciapp.data.entities.PlaceBadgeEntity
import com.zentaro.gucciapp.data.entities.PlaceContentEntity
import com.zentaro.gucciapp.data.entities.PlaceEntity
import com.zentaro.gucciapp.data.entities.PlaceImageEntity
import com.zentaro.gucciapp.legacy.data.models.PlaceModel
import com.zentaro.gucciapp.utils.getIso8601
import io.realm.kotlin.query.RealmResults
import java.util.Date
import javax.inject.Inject

class PlacesRepository @Inject constructor(
    private val remoteRepository: PlacesRemoteRepository,
    private val localRepository: PlacesLocalRepository,
) {
    fun query(): RealmResults<PlaceEntity> = localRepository.query()

    suspend fun refresh() {
        val places = remoteRepository.get()

        // An empty remote list never reaches the local store.
        if (places.isEmpty()) return

        localRepository.save(places)
    }

    fun queryContents(placeId: String): RealmResults<PlaceContentEntity> = localRepository.queryContents(placeId)

    suspend fun refreshContents(placeId: String) {
        val contents = remoteRepository.getContents(placeId)

        if (contents.isEmpty()) return

        localRepository.saveContents(contents)
    }

    fun queryImages(placeId: String): RealmResults<PlaceImageEntity> {
        return localRepository.queryImages(placeId)
    }

    suspend fun refreshImages(placeId: String) {
        val images = remoteRepository.getImages(placeId)
        // Unlike places and contents, an empty image list is still saved.
        localRepository.saveImages(images)
    }

    fun queryBadges(userId: String): RealmResults<PlaceBadgeEntity> {
        return localRepository.queryBadges(userId)
    }

    suspend fun refreshBadges(userId: String) {
        val badges = remoteRepository.getBadges(userId)
        localRepository.saveBadges(badges)
    }

    suspend fun saveBadge(place: PlaceModel, userId: String) {
        // One timestamp is taken so the local and remote badge records carry the same time.
        val time = Date().getIso8601()
        // The badge is stored locally only once the server has accepted it, so a refused
        // check-in can be made again.
        if (remoteRepository.saveBadge(place, userId, time)) localRepository.saveBadge(place, userId, time)
    }
}
