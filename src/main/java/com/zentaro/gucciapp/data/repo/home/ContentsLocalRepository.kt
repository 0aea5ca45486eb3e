/*
 * Caches home content records in the local Realm database and reads them back sorted by index,
 * highest first. query hands back the Realm entities themselves, while get maps each one to a
 * HomeContentModel.
 */
package com.zentaro.gucciapp.data.repo.home

import com.zentaro.gucciapp.data.entities.HomeContentEntity
import com.zentaro.gucciapp.legacy.data.models.HomeContentModel
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContentsLocalRepository @Inject constructor(
    private val realm: Realm
) {
    fun query(): RealmResults<HomeContentEntity> {
        return realm.query<HomeContentEntity>().sort("index", Sort.DESCENDING).find()
    }

    fun get(): List<HomeContentModel> {
        return realm.query<HomeContentEntity>().sort("index", Sort.DESCENDING).find().map {
            it.toModel()
        }
    }

    suspend fun save(models: List<HomeContentModel>) {
        realm.write {
            // Every stored entity is deleted inside the same write transaction, so after it
            // commits the cache holds exactly the given models. An empty list would leave the
            // cache empty.
            delete(HomeContentEntity::class)
            models.forEach {
                copyToRealm(HomeContentEntity.fromModel(it), UpdatePolicy.ALL)
            }
        }
    }

    fun getById(contentId: String) : RealmResults<HomeContentEntity> {
        // The $0 placeholder binds contentId as a query argument instead of splicing it into the
        // query text. The result is empty when no row matches.
        return realm.query<HomeContentEntity>("id == $0", contentId).find()
    }
}
