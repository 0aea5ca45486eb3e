/*
 * Converts a try-on category between its stored Realm form and the plain model. fromModel creates
 * an empty entity and fills it through update, and toModel copies every field back. Nested names,
 * background asset and subsections go through their own converters in both directions.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import com.zentaro.gucciapp.legacy.data.models.TryOnCategoryModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class TryOnCategoryEntity : RealmObject {
    /**
     * The primary key; update sets it to an empty string when the model's id is null.
     */
    @PrimaryKey
    var id: String = ""
    var name: RealmList<LocalizedTextEntity> = realmListOf()
    var pageName: String = ""
    var backgroundImage: AssetEntity? = null
    var type: String = ""
    var index: Int = 0
    var visibleInList: Boolean = false
    var subsections: RealmList<SubsectionEntity> = realmListOf()

    companion object {
        fun fromModel(model: TryOnCategoryModel): TryOnCategoryEntity {
            val entity = TryOnCategoryEntity()
            // The entity is new here, so its lists start empty and update's appends leave exactly
            // the model's entries.
            entity.update(model)
            return entity
        }
    }

    fun toModel(): TryOnCategoryModel {
        return TryOnCategoryModel().also { model ->
            model.id = id
            model.name = name.map { it.toModel() }
            model.pageName = pageName
            model.backgroundImage = backgroundImage?.toModel()
            model.type = type
            model.index = index
            model.visibleInList = visibleInList
            model.subsections = subsections.map { it.toModel() }
        }
    }

    /**
     * Null strings become empty strings, null lists add nothing, and a null background stays null.
     */
    fun update(model: TryOnCategoryModel) {
        id = model.id ?: ""
        // Entries are appended to the existing list, not replacing it.
        name.apply {
            addAll(model.name?.map { LocalizedTextEntity.fromModel(it) } ?: emptyList())
        }
        pageName = model.pageName ?: ""
        backgroundImage = model.backgroundImage?.let { AssetEntity.fromModel(it) }
        type = model.type ?: ""
        index = model.index
        visibleInList = model.visibleInList
        subsections.apply {
            addAll(model.subsections?.map { SubsectionEntity.fromModel(it) } ?: emptyList())
        }
    }
}
