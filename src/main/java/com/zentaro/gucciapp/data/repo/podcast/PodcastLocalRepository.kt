/*
 * Keeps the on-device podcast list in Realm. Reads come back sorted by index, highest first. A
 * full save replaces every stored podcast but keeps the favourite flag on any id that was a
 * favourite before. A single save rewrites one podcast only when it is already stored.
 */
package com.zentaro.gucciapp.data.repo.podcast

import com.zentaro.gucciapp.data.entities.PodcastEntity
import com.zentaro.gucciapp.legacy.data.models.PodcastModel
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.Sort
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PodcastLocalRepository @Inject constructor(
    private val realm: Realm
) {
    fun query() = realm
        .query(PodcastEntity::class)
        .sort("index", Sort.DESCENDING)
        .find()

    suspend fun save(
        models: List<PodcastModel>
    ) = realm.write {
        // Retrieve favourite podcasts before removing the old ones
        val favouritePodcastsIds = query()
            .filter { podcast -> podcast.favourite }
            .map { podcast -> podcast.id }

        // Remove older objects to replace them with new ones
        delete(PodcastEntity::class)

        for (model in models) {
            // The favourite ids are read before the delete above, because the delete would
            // otherwise wipe them. The flag is set on the caller's model object. A model that
            // already arrives as favourite stays favourite, and no favourite is ever cleared here.
            val isFavourite = favouritePodcastsIds.contains(model.id)
            if (isFavourite) model.favourite = true

            copyToRealm(
                instance = PodcastEntity.fromModel(model),
                updatePolicy = UpdatePolicy.ALL
            )
        }
    }

    suspend fun save(podcast: PodcastModel) = realm.write {
        val podcastInRealm = query(PodcastEntity::class, "id == $0", podcast.id)
            .find()
            .firstOrNull()

        // If the id is not stored, nothing is written, so this method can update a podcast but
        // never add one.
        if (podcastInRealm != null) {
            copyToRealm(
                instance = PodcastEntity.fromModel(podcast),
                updatePolicy = UpdatePolicy.ALL
            )
        }
    }

    fun getById(id: String) = realm.query(PodcastEntity::class, "id == $0", id)
        .find()
}
