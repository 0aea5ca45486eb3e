/*
 * Keeps a local Realm copy of places, their contents, their images and per-user badges, built from
 * lists of models. Each query method reads from the shared Realm, sorted by index where the entity
 * has one. Each save method makes all of its changes inside one write transaction, so the old and
 * new rows are never mixed for a reader. Places are merged by id and modifyDate and trimmed to the
 * given list. Contents and images are replaced in full for each place, and badges are only ever
 * added, never removed.
 */
package com.zentaro.gucciapp.data.repo.places

import com.zentaro.gucciapp.data.entities.PlaceBadgeEntity
import com.zentaro.gucciapp.data.entities.PlaceContentEntity
import com.zentaro.gucciapp.data.entities.PlaceEntity
import com.zentaro.gucciapp.data.entities.PlaceImageEntity
import com.zentaro.gucciapp.legacy.data.models.PlaceBadgeModel
import com.zentaro.gucciapp.legacy.data.models.PlaceContentModel
import com.zentaro.gucciapp.legacy.data.models.PlaceImageModel
import com.zentaro.gucciapp.legacy.data.models.PlaceModel

import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PlacesLocalRepository @Inject constructor(
    private val realm: Realm
) {

    // Places

    fun query(): RealmResults<PlaceEntity> =
        realm.query(PlaceEntity::class, "TRUEPREDICATE").sort("index", Sort.ASCENDING).find()

    /**
     * For each model, inserts a new entity when no stored place has its id, or deletes and
     * recopies it when modifyDate differs, so a place with an unchanged date is left as it is.
     * Afterwards, every stored place whose id is missing from models is deleted, so an empty list
     * clears all places. Example: with A and B stored, and models holding B with a new date plus
     * C, B is replaced, C is added and A is deleted.
     */
    suspend fun save(models: List<PlaceModel>) {
        realm.write {
            for (model in models) {
                val storedPlace = query(PlaceEntity::class, "id == $0", model.id).find().firstOrNull()
                if (storedPlace == null) {
                    copyToRealm(PlaceEntity.fromModel(model), UpdatePolicy.ALL)
                } else {
                    if (storedPlace.modifyDate != model.modifyDate) {
                        delete(storedPlace)
                        copyToRealm(PlaceEntity.fromModel(model), UpdatePolicy.ALL)
                    }
                }
            }
            // remove not loaded objects
            for (storedPlace in query(PlaceEntity::class, "TRUEPREDICATE").find().toList()) {
                // This linear scan runs once per stored place, so pruning costs the stored count
                // times the model count.
                if (models.any { it.id == storedPlace.id }) {
                    continue
                }
                delete(storedPlace)
            }
        }
    }

    // Place Contents

    fun queryContents(placeId: String): RealmResults<PlaceContentEntity> =
        realm.query(PlaceContentEntity::class, "placeId == $0", placeId).sort("index", Sort.ASCENDING)
            .find()

    suspend fun saveContents(contents: List<PlaceContentModel>) {
        // The place id is read from the first element only, and every content is assumed to share
        // it. An empty list returns before the write, so the stored contents stay untouched.
        val placeId = contents.firstOrNull()?.placeId ?: return
        realm.write {
            // remove previous contents
            for (storedContent in query(PlaceContentEntity::class, "placeId == $0", placeId).find().toList()) {
                delete(storedContent)
            }
            // save new contents
            for (content in contents) {
                copyToRealm(PlaceContentEntity.fromModel(content), UpdatePolicy.ALL)
            }
        }
    }

    // Place Images

    fun queryImages(placeId: String): RealmResults<PlaceImageEntity> =
        realm.query(PlaceImageEntity::class, "placeId == $0", placeId).sort("index", Sort.ASCENDING)
            .find()

    suspend fun saveImages(images: List<PlaceImageModel>) {
        // This works the same way as for contents: it uses the first image's placeId, and an empty
        // list keeps the stored images.
        val placeId = images.firstOrNull()?.placeId ?: return
        realm.write {
            // remove previous images
            for (storedImage in query(PlaceImageEntity::class, "placeId == $0", placeId).find().toList()) {
                delete(storedImage)
            }
            // save new images
            for (image in images) {
                copyToRealm(PlaceImageEntity.from(image), UpdatePolicy.ALL)
            }
        }
    }

    // Place Badges

    fun queryBadges(userId: String): RealmResults<PlaceBadgeEntity> =
        realm.query(PlaceBadgeEntity::class, "userId == $0", userId).find()

    /**
     * Every lookup uses the userId of the first badge, whatever each badge holds. A badge is
     * inserted only when no row matches its placeId and that userId, and nothing is deleted. An
     * empty list opens a write that makes no changes.
     */
    suspend fun saveBadges(badges: List<PlaceBadgeModel>) {
        val userId = badges.firstOrNull()?.userId
        realm.write {
            for (badge in badges) {
                val existingBadges = query(
                    PlaceBadgeEntity::class, "placeId == $0 AND userId == $1",
                    badge.placeId,
                    userId
                ).find()

                if (existingBadges.isEmpty()) {
                    copyToRealm(PlaceBadgeEntity.fromModel(badge), UpdatePolicy.ALL)
                }
            }
        }
    }

    // one place badge

    suspend fun saveBadge(place: PlaceModel, userId: String?, date: String?) {
        // Builds a badge from the place's name and id, plus the given date and user.
        val badge = PlaceBadgeModel().apply {
            placeName = place.name
            placeId = place.id
            this.date = date
            this.userId = userId
        }

        // If the write fails, the stack trace is printed and the error is swallowed, so the caller
        // cannot detect the failure.
        try {
            realm.write {
                copyToRealm(PlaceBadgeEntity.fromModel(badge), UpdatePolicy.ALL)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
