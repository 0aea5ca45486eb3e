/*
 * Caches face try-on elements and their categories in Realm, grouped by a type string. Both reads
 * return results sorted by index, highest first. Each save swaps out all stored rows of one type
 * inside a single write transaction, so the delete and the inserts commit together.
 */
package com.zentaro.gucciapp.data.repo.generic_ar.face

import com.zentaro.gucciapp.data.entities.GenericArFaceEntity
import com.zentaro.gucciapp.data.entities.TryOnCategoryEntity
import com.zentaro.gucciapp.legacy.data.models.GenericArFaceModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GenericArFaceLocalRepository @Inject constructor(val realm: Realm) {

    fun query(type: String): RealmResults<GenericArFaceEntity> {
        return realm.query(GenericArFaceEntity::class, "type == $0", type)
            .sort("index", Sort.DESCENDING)
            .find()
    }

    suspend fun save(models: List<GenericArFaceModel>, type: String) {
        realm.write {
            // Deleting first drops rows the server no longer returns. UpdatePolicy.ALL then
            // overwrites any object that has a matching primary key instead of rejecting it as a
            // duplicate.
            delete(query(GenericArFaceEntity::class, "type == $0", type).find())
            for (model in models) {
                copyToRealm(GenericArFaceEntity.fromModel(model), UpdatePolicy.ALL)
            }
        }
    }

    fun queryCategories(type: String): RealmResults<TryOnCategoryEntity> {
        return realm.query(TryOnCategoryEntity::class, "type == $0", type)
            .sort("index", Sort.DESCENDING)
            .find()
    }

    suspend fun saveCategories(models: List<TryOnCategoryModel>) {
        // The type of the batch is taken from the first model that has one
        val type = models.firstOrNull { !it.type.isNullOrEmpty() }?.type
        realm.write {
            delete(query(TryOnCategoryEntity::class, "type == $0", type).find())
            for (model in models) {
                copyToRealm(TryOnCategoryEntity.fromModel(model), UpdatePolicy.ALL)
            }
        }
    }

}
