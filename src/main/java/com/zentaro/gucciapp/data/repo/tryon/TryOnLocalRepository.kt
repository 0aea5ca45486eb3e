/*
 * Stores try-on entries in Realm and reads them back sorted by index, highest first, either all of
 * them or only those of one type. Saving replaces the whole set inside one write transaction, so
 * old and new entries are never mixed once it commits.
 */
package com.zentaro.gucciapp.data.repo.tryon

import com.zentaro.gucciapp.data.entities.TryOnEntity
import com.zentaro.gucciapp.legacy.data.models.TryOnModel
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Local repository for TryOn
 */
@Singleton
class TryOnLocalRepository @Inject constructor(
    private val realm: Realm
){

    fun query(): RealmResults<TryOnEntity> {
        return realm.query<TryOnEntity>(TryOnEntity::class)
            .sort(TryOnEntity::index.name, Sort.DESCENDING)
            .find()
    }

    fun findByType(type: String): RealmResults<TryOnEntity> {
        // The type value is bound through the $0 placeholder rather than spliced into the query
        // text, so findByType("x") keeps only entries whose type equals x exactly, still in
        // descending index order.
        return realm.query<TryOnEntity>(
                TryOnEntity::class,
                "${TryOnEntity::type.name} == $0",
                type
            ).sort(TryOnEntity::index.name, Sort.DESCENDING)
            .find()
    }

    suspend fun save(models: List<TryOnModel>) {
        realm.write {
            // Deleting everything first means entries absent from models disappear; if the write
            // throws, Realm rolls the transaction back and the previous entries stay.
            delete(TryOnEntity::class)
            models.forEach { model ->
                copyToRealm(
                    TryOnEntity.fromModel(model),
                    updatePolicy = UpdatePolicy.ALL
                )
            }
        }
    }

}
