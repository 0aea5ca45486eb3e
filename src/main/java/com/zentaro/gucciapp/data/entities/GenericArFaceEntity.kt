/*
 * Converts a generic AR face item between GenericArFaceModel and a Realm-stored entity that holds
 * localized text lists, a SKU list, an optional image and optional makeup. fromModel creates an
 * empty entity and fills it through update. toModel goes the other way, turning each nested entity
 * back into its model. Null strings in the model are stored as empty strings, and null lists add
 * nothing.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import com.zentaro.gucciapp.legacy.data.models.GenericArFaceModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class GenericArFaceEntity : RealmObject {
    /**
     * Primary key of the stored object; it stays empty until update copies the model's id, with a
     * null id also stored as empty.
     */
    @PrimaryKey
    var id: String = ""
    var genericID: String = ""
    var collectionUrl: RealmList<LocalizedTextEntity> = realmListOf()
    var collectionUrlName: RealmList<LocalizedTextEntity> = realmListOf()
    var downloadUrl: String = ""
    var image: AssetEntity? = null
    var url: RealmList<LocalizedTextEntity> = realmListOf()
    var modifyDate: String = ""
    /**
     * The model's index is copied as-is, with no null fallback like the string fields.
     */
    var index: Int = 0
    var sectionId: String = ""
    var subsectionKey: String = ""
    var shopUrl: RealmList<LocalizedTextEntity> = realmListOf()
    var name: RealmList<LocalizedTextEntity> = realmListOf()
    var type: String = ""
    var makeup: MakeupEntity? = null
    var sku: String = ""
    var textColor: String = ""
    var skus: RealmList<String> = realmListOf()
    var trackingUrl: RealmList<LocalizedTextEntity> = realmListOf()
    var shopButtonName: RealmList<LocalizedTextEntity> = realmListOf()

    /**
     * Each localized list element is mapped through its own toModel, and a missing image or makeup
     * stays null; skus is handed over as the stored RealmList itself rather than a mapped copy.
     */
    fun toModel(): GenericArFaceModel {
        val model = GenericArFaceModel()
        model.id = this.id
        model.genericID = this.genericID
        model.collectionUrl = this.collectionUrl.map { it.toModel() }
        model.collectionUrlName = this.collectionUrlName.map { it.toModel() }
        model.downloadUrl = this.downloadUrl
        model.image = this.image?.toModel()
        model.url = this.url.map { it.toModel() }
        model.modifyDate = this.modifyDate
        model.index = this.index
        model.sectionId = this.sectionId
        model.subsectionKey = this.subsectionKey
        model.shopUrl = this.shopUrl.map { it.toModel() }
        model.name = this.name.map { it.toModel() }
        model.type = this.type
        model.makeup = this.makeup?.toModel()
        model.sku = this.sku
        model.textColor = this.textColor
        model.skus = this.skus
        model.trackingUrl = this.trackingUrl.map { it.toModel() }
        model.shopButtonName = this.shopButtonName.map { it.toModel() }
        return model
    }

    /**
     * Scalars are overwritten, with null becoming empty, and image and makeup are replaced or
     * cleared to null. Lists are cleared and then refilled, so a model with two names gives two
     * entries however often update runs on the same entity.
     */
    fun update(model: GenericArFaceModel) {
        id = model.id ?: ""
        genericID = model.genericID ?: ""
        listOf(collectionUrl, collectionUrlName, url, shopUrl, name, trackingUrl, shopButtonName).forEach { it.clear() }
        skus.clear()
        collectionUrl.addAll(model.collectionUrl?.map { LocalizedTextEntity.fromModel(it) } ?: emptyList())
        collectionUrlName.addAll(model.collectionUrlName?.map { LocalizedTextEntity.fromModel(it) } ?: emptyList())
        downloadUrl = model.downloadUrl ?: ""
        image = model.image?.let { AssetEntity.fromModel(it) }
        url.addAll(model.url?.map { LocalizedTextEntity.fromModel(it) } ?: emptyList())
        modifyDate = model.modifyDate ?: ""
        index = model.index
        sectionId = model.sectionId ?: ""
        subsectionKey = model.subsectionKey ?: ""
        shopUrl.addAll(model.shopUrl?.map { LocalizedTextEntity.fromModel(it) } ?: emptyList())
        name.addAll(model.name?.map { LocalizedTextEntity.fromModel(it) } ?: emptyList())
        trackingUrl.addAll(model.trackingUrl?.map { LocalizedTextEntity.fromModel(it) } ?: emptyList())
        type = model.type ?: ""
        makeup = model.makeup?.let { MakeupEntity.fromModel(it) }
        sku = model.sku ?: ""
        textColor = model.textColor ?: ""
        shopButtonName.addAll(model.shopButtonName?.map { LocalizedTextEntity.fromModel(it) } ?: emptyList())
        skus.addAll(model.skus ?: emptyList())
    }

    companion object {
        /**
         * Update clears a new entity's lists before appending, so they hold exactly the model's
         * list contents.
         */
        fun fromModel(model: GenericArFaceModel): GenericArFaceEntity {
            val entity = GenericArFaceEntity()
            entity.update(model)
            return entity
        }
    }
}
