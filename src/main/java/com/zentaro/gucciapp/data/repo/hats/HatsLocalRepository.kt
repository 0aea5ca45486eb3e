/*
 * Stores hats and hat-type try-on categories in Realm and reads them back sorted by index, highest
 * first. Each save runs in one write transaction that deletes the old rows before inserting, so
 * what is stored always matches the last list passed in.
 */
package com.zentaro.gucciapp.data.repo.hats

import com.zentaro.gucciapp.data.entities.HatEntity
import com.zentaro.gucciapp.data.entities.TryOnCategoryEntity
import com.zentaro.gucciapp.legacy.data.models.HatModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HatsLocalRepository @Inject constructor(
    private val realm: Realm
) {

    fun query(): RealmResults<HatEntity> =
        realm.query<HatEntity>()
            .sort("index", Sort.DESCENDING)
            .find()

    suspend fun save(models: List<HatModel>) {
        realm.write {
            // Every hat is removed first, so hats missing from the new list disappear, and an
            // empty list leaves no hats.
            delete(HatEntity::class)
            models.forEach { copyToRealm(HatEntity.fromModel(it), updatePolicy = UpdatePolicy.ALL) }
        }
    }

    fun queryCategories(): RealmResults<TryOnCategoryEntity> =
        realm.query<TryOnCategoryEntity>("type == $0", "hat")
            .sort("index", Sort.DESCENDING)
            .find()

    suspend fun saveCategories(models: List<TryOnCategoryModel>) {
        realm.write {
            // Only categories of type hat are deleted, so other try-on types stay untouched.
            query<TryOnCategoryEntity>("type == $0", "hat")
                .find()
                .also { delete(it) }
            models.forEach { copyToRealm(TryOnCategoryEntity.fromModel(it), updatePolicy = UpdatePolicy.ALL) }
        }
    }
}
