/*
 * Stores fashion sections in Realm. save replaces the whole set in one write transaction, and
 * query and getById read it back as results.
 */
package com.zentaro.gucciapp.data.repo.runway

import com.zentaro.gucciapp.data.entities.FashionSectionEntity
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RunwayLocalRepository @Inject constructor(
    private val realm: Realm
) {
    fun query(): RealmResults<FashionSectionEntity> {
        // TRUEPREDICATE matches every section, and results come back highest index first.
        return realm.query(FashionSectionEntity::class, "TRUEPREDICATE")
            .sort("index", Sort.DESCENDING)
            .find()
    }

    fun getById(id: String): RealmResults<FashionSectionEntity> {
        return realm.query(FashionSectionEntity::class, "id == $0", id).find()
    }

    suspend fun save(models: List<FashionSectionEntity>) {
        realm.write {
            // Clearing first means sections missing from models do not remain, and an empty list
            // empties the table.
            delete(FashionSectionEntity::class)

            models.forEach { copyToRealm(it, UpdatePolicy.ALL) }
        }
    }
}
