/*
 * Stores AR image records in Realm and looks them up by id.
 */
package com.zentaro.gucciapp.data.repo.imagetracking

import com.zentaro.gucciapp.data.entities.ArImageEntity
import com.zentaro.gucciapp.legacy.data.models.ArImageModel
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ArImageLocalRepository @Inject constructor(
    private val realm: Realm
) {
    fun findById(id: String): ArImageEntity? {
        // firstOrNull yields null when no row matches the id.
        return realm.query<ArImageEntity>("id == $0", id).find().firstOrNull()
    }

    suspend fun save(model: ArImageModel) {
        realm.write {
            // Everything is deleted before the copy, so at most one image is cached. findById then
            // returns null for any id other than the last one saved.
            delete(ArImageEntity::class)
            copyToRealm(ArImageEntity.fromModel(model), UpdatePolicy.ALL)
        }
    }
}
