/*
 * Stores a downloadable item's name, folder, version, download and archive flags and URL as a
 * Realm object, and copies them to and from DownloadableItemModel; fromModel builds a new entity
 * through update, so both paths treat nulls the same way.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.DownloadableItemModel
import io.realm.kotlin.types.RealmObject

open class DownloadableItemEntity : RealmObject {
    var name: String = ""
    var folder: String = ""
    var version: String = ""
    var downloaded: Boolean = false
    var archive: Boolean = false
    var url: String = ""

    /**
     * Convert to DownloadableItemModel
     */
    fun toModel(): DownloadableItemModel {
        // Builds a new model on each call, so assigning its fields later leaves this entity
        // unchanged until the model is passed back through update.
        return DownloadableItemModel().apply {
            this.name = this@DownloadableItemEntity.name
            this.folder = this@DownloadableItemEntity.folder
            this.version = this@DownloadableItemEntity.version
            this.downloaded = this@DownloadableItemEntity.downloaded
            this.archive = this@DownloadableItemEntity.archive
            this.url = this@DownloadableItemEntity.url
        }
    }

    /**
     * Update from DownloadableItemModel
     */
    fun update(model: DownloadableItemModel) {
        // Null strings from the model become empty strings because the entity's fields cannot hold
        // null; the two flags are copied as they are.
        this.name = model.name ?: ""
        this.folder = model.folder ?: ""
        this.version = model.version ?: ""
        this.downloaded = model.downloaded
        this.archive = model.archive
        this.url = model.url ?: ""
    }

    companion object {
        /**
         * Create entity from model
         */
        fun fromModel(model: DownloadableItemModel): DownloadableItemEntity {
            return DownloadableItemEntity().apply {
                update(model)
            }
        }
    }
}
