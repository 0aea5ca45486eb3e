/*
 * Keeps wallpapers in Realm, reading them sorted by index highest first and replacing the full set
 * whenever new ones are saved.
 */
package com.zentaro.gucciapp.data.repo.wallpapers

import com.zentaro.gucciapp.data.entities.WallpapersEntity
import com.zentaro.gucciapp.legacy.data.models.WallpapersModel
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import javax.inject.Inject

/**
 * Local repository for Wallpapers
 */
class WallpapersLocalRepository @Inject constructor(
    private val realm: Realm
){

    fun query(): RealmResults<WallpapersEntity> {
        return realm.query<WallpapersEntity>(WallpapersEntity::class)
            .sort(WallpapersEntity::index.name, Sort.DESCENDING)
            .find()
    }

    suspend fun save(models: List<WallpapersModel>) {
        realm.write {
            // Deleting before inserting inside one write makes the stored set mirror models
            // exactly; if the write throws, the transaction is rolled back and the old wallpapers
            // remain.
            delete(WallpapersEntity::class)
            models.forEach { model ->
                copyToRealm(
                    WallpapersEntity.fromModel(model),
                    updatePolicy = UpdatePolicy.ALL
                )
            }
        }
    }

}
