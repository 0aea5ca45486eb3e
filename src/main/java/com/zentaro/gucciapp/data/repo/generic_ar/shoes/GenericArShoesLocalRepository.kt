/*
 * Stores and reads shoe try-on items and try-on categories in Realm, filtered by a type string and
 * sorted by index from highest to lowest. Each save replaces the stored rows inside one write
 * transaction, so readers see either the old set or the new one.
 */
package com.zentaro.gucciapp.data.repo.generic_ar.shoes

import com.zentaro.gucciapp.data.entities.GenericArShoesEntity
import com.zentaro.gucciapp.data.entities.TryOnCategoryEntity
import com.zentaro.gucciapp.legacy.data.models.GenericArShoesModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GenericArShoesLocalRepository @Inject constructor(
    private val realm: Realm
) {

    fun query(type: String): RealmResults<GenericArShoesEntity> =
        realm.query<GenericArShoesEntity>("type == $0", type)
            .sort("index", Sort.DESCENDING)
            .find()

    suspend fun save(models: List<GenericArShoesModel>) {
        realm.write {
            // Clears only shoe entities whose type is present in models before inserting, so
            // other types stay stored.
            models.map { GenericArShoesEntity.fromModel(it).type }.distinct().forEach { type ->
                delete(query<GenericArShoesEntity>("type == $0", type).find())
            }
            models.forEach {
                // UpdatePolicy.ALL overwrites an object with an equal primary key instead of
                // failing.
                copyToRealm(GenericArShoesEntity.fromModel(it), UpdatePolicy.ALL)
            }
        }
    }

    fun queryCategories(type: String): RealmResults<TryOnCategoryEntity> =
        realm.query<TryOnCategoryEntity>("type == $0", type)
            .sort("index", Sort.DESCENDING)
            .find()

    suspend fun saveCategories(models: List<TryOnCategoryModel>) {
        // Stored categories of the first non-empty type found in the models are replaced
        val type = models.firstOrNull { !it.type.isNullOrEmpty() }?.type

        realm.write {
            // Only entities whose type equals the chosen type are removed, so categories of other
            // types stay stored.
            delete(query<TryOnCategoryEntity>("type == $0", type).find())
            models.forEach {
                copyToRealm(TryOnCategoryEntity.fromModel(it), UpdatePolicy.ALL)
            }
        }
    }

}
