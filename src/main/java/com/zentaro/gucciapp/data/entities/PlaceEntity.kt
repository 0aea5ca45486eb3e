/*
 * Converts a place in both directions between the Realm-persisted PlaceEntity and the PlaceModel
 * used elsewhere. toModel copies each plain field and converts the nested asset, main-content and
 * info entities through their own toModel. fromModel builds a new entity that is not yet stored in
 * a realm, and converts nested models through the matching entity fromModel helpers. Each
 * direction lists every field by hand, so a new field must be added to this class and to both
 * methods.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.PlaceModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class PlaceEntity : RealmObject {
    /**
     * id is the Realm primary key, so stored places are told apart only by this value.
     */
    @PrimaryKey
    var id: String? = null
    /**
     * Unlike most fields here, pageName cannot be null; fromModel turns a null model pageName into
     * an empty string, so that null does not come back through toModel.
     */
    var pageName: String = ""
    var insertDate: String? = null
    var modifyDate: String? = null
    var section: String? = null
    var name: String? = null
    var description: String? = null
    var index: Int = 0
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var notificationRadius: Double = 0.0
    var checkinRadius: Double = 0.0
    var badge: AssetEntity? = null
    var phoneCover: AssetEntity? = null
    var tabletCover: AssetEntity? = null
    var backgroundColor: String? = null
    var textColor: String? = null
    var topLineColor: String? = null
    var bottomLineColor: String? = null
    var textAlignment: String? = null
    /**
     * The list starts empty, and fromModel adds to it item by item rather than assigning a new
     * list.
     */
    var mainContents = realmListOf<PlaceMainContentEntity>()
    var info: PlaceInfoEntity? = null

    fun toModel(): PlaceModel {
        val place = PlaceModel()
        place.id = id
        place.pageName = pageName
        place.insertDate = insertDate
        place.modifyDate = modifyDate
        place.section = section
        place.name = name
        place.description = description
        place.index = index
        place.latitude = latitude
        place.longitude = longitude
        place.notificationRadius = notificationRadius
        place.checkinRadius = checkinRadius
        // Nested entities are converted only when present, so a missing badge or cover stays null
        // in the model.
        place.badge = badge?.toModel()
        place.phoneCover = phoneCover?.toModel()
        place.tabletCover = tabletCover?.toModel()
        place.backgroundColor = backgroundColor
        place.textColor = textColor
        place.topLineColor = topLineColor
        place.bottomLineColor = bottomLineColor
        place.textAlignment = textAlignment
        // Each main content is converted in stored order into a plain Kotlin list of models.
        place.mainContents = mainContents.map { entity -> entity.toModel() }
        place.info = info?.toModel()
        return place
    }

    companion object {
        fun fromModel(model: PlaceModel): PlaceEntity {
            val place = PlaceEntity()
            place.id = model.id
            place.pageName = model.pageName.orEmpty()
            place.insertDate = model.insertDate
            place.modifyDate = model.modifyDate
            place.section = model.section
            place.name = model.name
            place.description = model.description
            place.index = model.index
            place.latitude = model.latitude
            place.longitude = model.longitude
            place.notificationRadius = model.notificationRadius
            place.checkinRadius = model.checkinRadius
            // When a nested model is null the let block is skipped, and the entity field keeps its
            // null default.
            model.badge?.let {
                place.badge = AssetEntity.fromModel(it)
            }
            model.phoneCover?.let {
                place.phoneCover = AssetEntity.fromModel(it)
            }
            model.tabletCover?.let {
                place.tabletCover = AssetEntity.fromModel(it)
            }
            place.backgroundColor = model.backgroundColor
            place.textColor = model.textColor
            place.topLineColor = model.topLineColor
            place.bottomLineColor = model.bottomLineColor
            place.textAlignment = model.textAlignment
            // A null mainContents in the model gives an empty list, so a later toModel returns an
            // empty list and not null.
            for (item in model.mainContents.orEmpty()) {
                place.mainContents.add(PlaceMainContentEntity.fromModel(item))
            }
            model.info?.let {
                place.info = PlaceInfoEntity.fromModel(it)
            }
            return place
        }
    }
}
