/*
 * Converts AR image records between the legacy ArImageModel and a Realm object, passing nested
 * asset and localized-content lists through their own fromModel and toModel methods in both
 * directions.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.ArImageModel
import io.realm.kotlin.ext.realmListOf

open class ArImageEntity: io.realm.kotlin.types.RealmObject {
    /**
     * Realm enforces primary key uniqueness, so each id can belong to only one stored entity.
     */
    @io.realm.kotlin.types.annotations.PrimaryKey
    var id: String = ""
    var name: String = ""
    var images: io.realm.kotlin.types.RealmList<AssetEntity> = realmListOf()
    var type: String = ""
    var localizedContents: io.realm.kotlin.types.RealmList<ArImageLocalizedEntity> = realmListOf()

    companion object {
        fun fromModel(model: ArImageModel): ArImageEntity {
            return ArImageEntity().apply {
                id = model.id
                name = model.name
                // A null images or localizedContents list in the model leaves the matching entity
                // list empty instead of failing.
                model.images?.forEach { image -> images.add(AssetEntity.fromModel(image)) }
                type = model.type
                model.localizedContents?.forEach { localizedContent -> localizedContents.add(ArImageLocalizedEntity.fromModel(localizedContent)) }
            }
        }
    }

    fun toModel(): ArImageModel {
        return ArImageModel().apply {
            id = this@ArImageEntity.id
            name = this@ArImageEntity.name
            type = this@ArImageEntity.type
            // The mapped lists are never null, so a model with null lists comes back with empty
            // ones after a round trip.
            images = this@ArImageEntity.images.map { image -> image.toModel() }
            localizedContents = this@ArImageEntity.localizedContents.map { localizedContent -> localizedContent.toModel() }
        }
    }
}
