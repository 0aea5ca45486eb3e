/*
 * Converts between SubsectionModel and a Realm-stored entity. fromModel creates a new entity and
 * fills it through update, and toModel copies the fields back, converting the image and localized
 * texts through their own entity conversions.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import com.zentaro.gucciapp.legacy.data.models.SubsectionModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class SubsectionEntity : RealmObject {
    var image: AssetEntity? = null
    /**
     * The primary key for this Realm object; a null model key is stored as the empty string.
     */
    @PrimaryKey
    var key: String = ""
    var name: String = ""
    var texts: RealmList<LocalizedTextEntity> = realmListOf()

    fun update(model: SubsectionModel) {
        image = model.image?.let { AssetEntity.fromModel(it) }
        // orEmpty stores null model strings as "", because the entity fields are non-null.
        key = model.key.orEmpty()
        name = model.name.orEmpty()
        texts.addAll(model.texts?.map { LocalizedTextEntity.fromModel(it) } ?: emptyList())
    }

    fun toModel(): SubsectionModel {
        val model = SubsectionModel()
        model.image = image?.toModel()
        model.key = key
        model.name = name
        // Converts each stored text back to a model, keeping the list order.
        model.texts = texts.map { it.toModel() }
        return model
    }

    companion object {
        fun fromModel(model: SubsectionModel): SubsectionEntity {
            val entity = SubsectionEntity()
            entity.update(model)
            return entity
        }
    }
}
