/*
 * Keeps sticker frame items in Realm. Reads return a live result set ordered by index, highest
 * first. Writes replace the whole stored set inside a single transaction.
 */
package com.zentaro.gucciapp.data.repo.photobooth

import com.zentaro.gucciapp.data.entities.StickerFrameItemEntity
import com.zentaro.gucciapp.legacy.data.models.StickerFrameItemModel

import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PhotoboothLocaRepository @Inject constructor(
    private val realm: Realm
) {

    fun query(): RealmResults<StickerFrameItemEntity> {
        // TRUEPREDICATE matches every object, so nothing is filtered before sorting.
        return realm.query<StickerFrameItemEntity>("TRUEPREDICATE")
            .sort("index", Sort.DESCENDING)
            .find()
    }

    /**
     * Replaces all stored sticker frame items with the given models.
     */
    suspend fun save(models: List<StickerFrameItemModel>) {
        realm.write {
            // The deletes and inserts run in one write transaction, so readers never see a
            // half-replaced set. The results are copied with toList before deleting. An empty
            // models list leaves the store empty.
            query<StickerFrameItemEntity>("TRUEPREDICATE")
                .find().toList().forEach { data -> delete(data) }
            models.forEach { model ->
                copyToRealm(StickerFrameItemEntity.fromModel(model), UpdatePolicy.ALL)
            }
        }
    }
}
