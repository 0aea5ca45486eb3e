/*
 * Caches elements and "ace"-typed categories in Realm. Reads return them sorted by index from
 * highest to lowest, and each save replaces the whole stored set inside one write transaction.
 */
package com.zentaro.gucciapp.data.repo.ace

import com.zentaro.gucciapp.data.entities.AceElementEntity
import com.zentaro.gucciapp.data.entities.TryOnCategoryEntity
import com.zentaro.gucciapp.legacy.data.models.AceElementModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AceLocalRepository @Inject constructor(private val realm: Realm) {
    fun query(): RealmResults<AceElementEntity> = realm.query<AceElementEntity>()
        .sort("index", Sort.DESCENDING)
        .find()

    suspend fun save(models: List<AceElementModel>) {
        realm.write {
            // Clearing every stored element first means the table afterwards holds exactly the
            // given models; an empty list leaves it empty.
            delete(AceElementEntity::class)
            models.forEach { copyToRealm(AceElementEntity.fromModel(it), UpdatePolicy.ALL) }
        }
    }

    fun queryCategories(): RealmResults<TryOnCategoryEntity> = realm.query<TryOnCategoryEntity>("type == $0", "ace")
        .sort("index", Sort.DESCENDING)
        .find()

    suspend fun saveCategories(models: List<TryOnCategoryModel>) {
        realm.write {
            // Only categories of type "ace" are removed, so categories of other types stored in
            // the same table survive the rewrite.
            val results = query<TryOnCategoryEntity>("type == $0", "ace").find()
            delete(results)

            models.forEach { copyToRealm(TryOnCategoryEntity.fromModel(it), UpdatePolicy.ALL) }
        }
    }
}
