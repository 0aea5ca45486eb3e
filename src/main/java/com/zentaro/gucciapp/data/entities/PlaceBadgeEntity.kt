/*
 * Stores a place check-in badge of one user and converts it to and from PlaceBadgeModel. A badge
 * made on this device has no id from the server, so it gets a generated one and two local
 * check-ins never overwrite each other.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.PlaceBadgeModel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import java.util.UUID

class PlaceBadgeEntity : RealmObject {
    @PrimaryKey
    var id: String = UUID.randomUUID().toString()
    var placeId: String? = null
    var placeName: String? = null
    var userId: String? = null
    var date: String? = null

    fun toModel(): PlaceBadgeModel = PlaceBadgeModel().also {
        it.id = id
        it.placeId = placeId
        it.placeName = placeName
        it.userId = userId
        it.date = date
    }

    companion object {
        fun fromModel(model: PlaceBadgeModel): PlaceBadgeEntity = PlaceBadgeEntity().also {
            model.id?.let { id -> it.id = id }
            it.placeId = model.placeId
            it.placeName = model.placeName
            it.userId = model.userId
            it.date = model.date
        }
    }
}
