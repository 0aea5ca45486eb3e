/*
 * Keeps club feature flags as one entity in the default Realm, reached through the shared
 * singleton. Each getter reads the first stored entity on every call and falls back to false when
 * none exists. saveClubFeatures upserts the entity, and deleteClubFeatures removes the first one.
 */
package com.zentaro.gucciapp.utils

import com.zentaro.gucciapp.RealmApp
import com.zentaro.gucciapp.data.entities.ClubFeaturesEntity
import com.zentaro.gucciapp.legacy.data.models.ClubFeaturesModel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ClubManager private constructor() {

    companion object {
        /**
         * The private constructor makes this the only instance.
         */
        val shared = ClubManager()
    }

    val hasSneakersGarage: Boolean get() = getFeatures()?.sneakersGarage ?: false

    val hasExclusiveContents: Boolean get() = getFeatures()?.exclusiveContents ?: false

    val hasArcade: Boolean get() = getFeatures()?.arcade ?: false

    private fun getFeatures(): ClubFeaturesModel? {
        val realmInstance = RealmApp.getDefaultInstance()
        val realmObject: ClubFeaturesEntity? =
            realmInstance.query<ClubFeaturesEntity>().find().firstOrNull()
        realmObject?.let {
            return it.toModel()
        }
        return null
    }

    suspend fun saveClubFeatures(clubFeaturesModel: ClubFeaturesModel?) {
        // A null model is ignored, leaving stored features unchanged.
        clubFeaturesModel ?: return
        val clubFeaturesEntity = ClubFeaturesEntity.fromModel(clubFeaturesModel)
        val realm = RealmApp.getDefaultInstance()
        realm.write {
            // The entity has no primary key: the stored one is updated in place, else one is added.
            query<ClubFeaturesEntity>().first().find()?.update(clubFeaturesModel)
                ?: copyToRealm(clubFeaturesEntity, updatePolicy = UpdatePolicy.ALL)
        }
    }

    /**
     * Turns on, in the stored club features, the features named in [ids] ("sneakersGarage",
     * "exclusiveContents", "arcade"; other names are ignored), on [owner]'s lifecycle scope. Join
     * the returned job to wait until they are saved.
     */
    fun quickUnlock(ids: List<String>?, owner: LifecycleOwner): Job = owner.lifecycleScope.launch {
        val features = getFeatures() ?: ClubFeaturesModel()
        ids.orEmpty().forEach { id ->
            when (id) {
                "sneakersGarage" -> features.sneakersGarage = true
                "exclusiveContents" -> features.exclusiveContents = true
                "arcade" -> features.arcade = true
            }
        }
        saveClubFeatures(features)
    }

    suspend fun deleteClubFeatures() {

        val realm = RealmApp.getDefaultInstance()
        realm.write {
            // The query runs inside the write transaction, so the object it finds can be deleted
            // there.
            val clubFeaturesEntity = query<ClubFeaturesEntity>().find().firstOrNull()
                clubFeaturesEntity?.let { this.delete(it) }
        }
    }
}
