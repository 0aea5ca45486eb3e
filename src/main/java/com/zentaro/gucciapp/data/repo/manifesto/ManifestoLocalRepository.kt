/*
 * Caches manifesto entries and their try-on categories in Realm and reads them back sorted by
 * index from highest to lowest. Each save replaces the stored set inside one write transaction, so
 * readers see the old set or the new one, never a mix.
 */
package com.zentaro.gucciapp.data.repo.manifesto

import com.zentaro.gucciapp.data.entities.ManifestoEntity
import com.zentaro.gucciapp.data.entities.TryOnCategoryEntity
import com.zentaro.gucciapp.legacy.data.models.ManifestoModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ManifestoLocalRepository @Inject constructor(private val realm: Realm) {

    fun query(): RealmResults<ManifestoEntity> {
        return realm.query(ManifestoEntity::class)
            .sort("index", Sort.DESCENDING).find()
    }

    suspend fun save(models: List<ManifestoModel>) {
        realm.write {
            // Clearing every entry first keeps entries that are missing from the new list from
            // lingering.
            delete(ManifestoEntity::class)
            models.forEach {
                copyToRealm(ManifestoEntity.fromModel(it), UpdatePolicy.ALL)
            }
        }
    }

    fun queryCategories(): RealmResults<TryOnCategoryEntity> {
        return realm.query(TryOnCategoryEntity::class, "type == $0", "manifesto")
            .sort("index", Sort.DESCENDING).find()
    }

    suspend fun saveCategories(models: List<TryOnCategoryModel>) {
        realm.write {
            // Only categories typed manifesto are deleted, so categories of other types in the
            // same table survive.
            this.query<TryOnCategoryEntity>("type == $0", "manifesto").find()
                .apply { delete(this) }
            models.forEach {
                copyToRealm(TryOnCategoryEntity.fromModel(it), UpdatePolicy.ALL)
            }
        }
    }
}
