/*
 * Keeps a Realm cache of eyewear items and eyewear try-on categories. Each save replaces the
 * stored set inside one write transaction, and the queries read it back sorted by index, highest
 * first.
 */
package com.zentaro.gucciapp.data.repo.eyewear

import com.zentaro.gucciapp.data.entities.EyewearEntity
import com.zentaro.gucciapp.data.entities.TryOnCategoryEntity
import com.zentaro.gucciapp.legacy.data.models.EyewearModel
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EyewearLocalRepository
@Inject
constructor(private val realm: Realm) {

    // TRUEPREDICATE matches every object, so all cached items are returned.
    fun query(): RealmResults<EyewearEntity> =
        realm.query(EyewearEntity::class, "TRUEPREDICATE").sort("index", Sort.DESCENDING).find()

    suspend fun save(models: List<EyewearModel>)  = realm.write {
        // Clearing the whole class first makes the table hold exactly the given models, and an
        // empty list leaves it empty.
        delete(EyewearEntity::class)
        models.forEach {
            // With UpdatePolicy.ALL, a model whose primary key is already present overwrites that
            // object instead of failing the write.
            copyToRealm(EyewearEntity.fromModel(it), UpdatePolicy.ALL)
        }
    }

    fun queryCategories(): RealmResults<TryOnCategoryEntity> =
        realm.query(TryOnCategoryEntity::class, "type == $0", "eyewear").sort("index", Sort.DESCENDING).find()

    suspend fun saveCategories(models: List<TryOnCategoryModel>) = realm.write {
        // Only categories typed "eyewear" are removed, so categories of other types stored in the
        // same class survive.
        delete(query(TryOnCategoryEntity::class, "type == $0", "eyewear").find())
        models.forEach {
            copyToRealm(TryOnCategoryEntity.fromModel(it), UpdatePolicy.ALL)
        }
    }
}
