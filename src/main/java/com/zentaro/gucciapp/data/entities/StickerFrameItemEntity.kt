/*
 * Stores one photobooth sticker or frame and converts it to and from StickerFrameItemModel. Only
 * what the photobooth draws is kept: the images, name, type and order.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.StickerFrameItemModel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class StickerFrameItemEntity : RealmObject {
    /**
     * update turns a null model id into "", so every model without an id shares that one primary
     * key.
     */
    @PrimaryKey
    var id: String = ""
    var insertDate: String? = null
    var modifyDate: String? = null
    /**
     * A new entity starts with StickerFrameItemModel.TYPE_UNDEFINED as its type until update
     * copies the model's type.
     */
    var type: String = StickerFrameItemModel.TYPE_UNDEFINED
    var index: Int = 0
    var image: AssetEntity? = null
    var topImage: AssetEntity? = null
    var bottomImage: AssetEntity? = null
    var name: String? = null

    /**
     * The three images are replaced by new asset entities built from the model, or set to null
     * when the model lacks them. The other fields are copied unchanged.
     */
    fun update(model: StickerFrameItemModel) {
        id = model.id ?: ""
        insertDate = model.insertDate
        modifyDate = model.modifyDate
        type = model.type
        index = model.index
        image = model.image?.let(AssetEntity::fromModel)
        topImage = model.topImage?.let(AssetEntity::fromModel)
        bottomImage = model.bottomImage?.let(AssetEntity::fromModel)
        name = model.name
    }

    fun toModel(): StickerFrameItemModel = StickerFrameItemModel().also {
        it.id = id
        it.insertDate = insertDate
        it.modifyDate = modifyDate
        it.type = type
        it.index = index
        it.image = image?.toModel()
        it.topImage = topImage?.toModel()
        it.bottomImage = bottomImage?.toModel()
        it.name = name
    }

    companion object {
        /**
         * Runs update on a fresh entity, so the result holds the model's values with a null id
         * turned into "".
         */
        fun fromModel(model: StickerFrameItemModel): StickerFrameItemEntity =
            StickerFrameItemEntity().also { it.update(model) }
    }
}
