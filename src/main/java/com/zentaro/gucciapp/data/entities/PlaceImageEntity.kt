/*
 * Converts place image data between the legacy model and a Realm-stored entity: from builds a new
 * entity out of a model, toModel builds a model back, and both convert the nested asset along the
 * way.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.PlaceImageModel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class PlaceImageEntity : RealmObject {
    @PrimaryKey
    var id: String = ""
    var index: Int? = null
    var placeId: String? = null
    var width: Int = 0
    var height: Int = 0
    var x: Double = 0.0
    var y: Double = 0.0
    var asset: AssetEntity? = null

    companion object {
        fun from(model: PlaceImageModel): PlaceImageEntity {
            return PlaceImageEntity().apply {
                // A null model id becomes an empty string because the primary key cannot be null,
                // so toModel returns that empty string rather than null.
                id = model.id ?: ""
                index = model.index
                placeId = model.placeId
                width = model.width
                height = model.height
                x = model.x
                y = model.y
                // A missing asset stays null; otherwise it is converted into its own entity.
                asset = model.asset?.let { AssetEntity.fromModel(it) }
            }
        }
    }

    fun toModel(): PlaceImageModel {
        return PlaceImageModel().apply {
            id = this@PlaceImageEntity.id
            index = this@PlaceImageEntity.index
            placeId = this@PlaceImageEntity.placeId
            width = this@PlaceImageEntity.width
            height = this@PlaceImageEntity.height
            x = this@PlaceImageEntity.x
            y = this@PlaceImageEntity.y
            asset = this@PlaceImageEntity.asset?.toModel()
        }
    }
}
