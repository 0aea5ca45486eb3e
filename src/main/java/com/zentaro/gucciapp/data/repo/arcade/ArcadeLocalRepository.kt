/*
 * Keeps the arcade list cached in Realm. query returns live results ordered by the index field.
 * save swaps the whole stored set for the new models inside one write transaction.
 */
package com.zentaro.gucciapp.data.repo.arcade

import com.zentaro.gucciapp.data.entities.ArcadeEntity
import com.zentaro.gucciapp.legacy.data.models.ArcadeModel
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ArcadeLocalRepository @Inject constructor(
    private val realm: Realm
) {

    fun query(
        ascending: Boolean = true
    ): RealmResults<ArcadeEntity> {
        return realm.query(ArcadeEntity::class)
            .sort("index", if (ascending) Sort.ASCENDING else Sort.DESCENDING)
            .find()
    }

    // Replaces all stored arcade entries with the given models
    suspend fun save(models: List<ArcadeModel>) {
        realm.write {
            // Deleting first, in the same transaction, removes entries missing from the new list,
            // and readers never see a half-replaced set.
            delete(ArcadeEntity::class)
            models.forEach { copyToRealm(ArcadeEntity.fromModel(it), UpdatePolicy.ALL) }
        }
    }
}
