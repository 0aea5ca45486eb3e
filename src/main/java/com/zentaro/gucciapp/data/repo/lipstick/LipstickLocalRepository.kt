/*
 * Keeps lipstick items and lipstick try-on categories in Realm, and each read is sorted by index
 * from highest to lowest. Each save replaces the stored set inside one write transaction, so
 * readers see either the old set or the new one, never a mix.
 */
package com.zentaro.gucciapp.data.repo.lipstick

import com.zentaro.gucciapp.data.entities.LipstickEntity
import com.zentaro.gucciapp.data.entities.TryOnCategoryEntity
import com.zentaro.gucciapp.legacy.data.models.LipstickModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LipstickLocalRepository @Inject constructor(
    private val realm: Realm,
) {
    fun query(): RealmResults<LipstickEntity> =
        realm.query<LipstickEntity>("TRUEPREDICATE")
        .sort("index", Sort.DESCENDING)
        .find()

    suspend fun save(models: List<LipstickModel>) {
        realm.write {
            // Every lipstick entity is cleared first, so items missing from the new list do not
            // survive, and an empty list leaves the table empty.
            delete(LipstickEntity::class)
            models.forEach {
                copyToRealm(LipstickEntity.fromModel(it), updatePolicy = UpdatePolicy.ALL)
            }
        }
    }

    fun queryCategories(): RealmResults<TryOnCategoryEntity> =
        realm.query<TryOnCategoryEntity>("type == $0", "lipstick")
            .sort("index", Sort.DESCENDING)
            .find()

    suspend fun saveCategories(models: List<TryOnCategoryModel>) {
        realm.write {
            // Only categories typed as lipstick are deleted, so categories of other types in the
            // same table stay untouched.
            delete(query<TryOnCategoryEntity>("type == $0", "lipstick").find())
            models.forEach {
                copyToRealm(TryOnCategoryEntity.fromModel(it), updatePolicy = UpdatePolicy.ALL)
            }
        }
    }
}
