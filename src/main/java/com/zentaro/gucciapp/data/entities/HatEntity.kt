/*
 * Maps a hat record between HatModel and a Realm object keyed by hatID. fromModel builds a new
 * entity through update, and toModel copies each field back, converting the image and both
 * localized text lists element by element.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import com.zentaro.gucciapp.legacy.data.models.HatModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class HatEntity: RealmObject{
    @PrimaryKey
    var hatID:String=""
    var downloadUrl:String=""
    var image: AssetEntity? = null
    var url:RealmList<LocalizedTextEntity> = realmListOf()
    var modifyDate:String=""
    var index:Int=0
    var sectionId:String=""
    var shopButtonName:RealmList<LocalizedTextEntity> = realmListOf()
    /**
     * Null strings from the model become empty strings and a null image stays null. Both localized
     * lists are appended to rather than replaced, so entries already present stay ahead of the new
     * ones.
     */
    fun update(model: HatModel){
        this.hatID = model.hatID ?: ""
        this.downloadUrl = model.downloadUrl ?: ""
        this.image = model.image?.let { AssetEntity.fromModel(it) }
        this.url.addAll(model.url?.map{it.let {LocalizedTextEntity.fromModel(it)}} ?: emptyList())
        this.modifyDate = model.modifyDate ?: ""
        this.index = model.index
        this.sectionId = model.sectionId ?: ""
        this.shopButtonName.addAll(model.shopButtonName?.map{it.let {LocalizedTextEntity.fromModel(it)}} ?: emptyList())
    }

    fun toModel():HatModel{
        val model = HatModel()
        model.hatID = this.hatID
        model.downloadUrl = this.downloadUrl
        model.image = this.image?.toModel()
        // map returns a new standard list rather than the RealmList itself.
        model.url = this.url.map{it.toModel()}
        model.modifyDate = this.modifyDate
        model.index = this.index
        model.sectionId = this.sectionId
        model.shopButtonName = this.shopButtonName.map{it.toModel()}
        return model
    }

    companion object{
        fun fromModel(model: HatModel):HatEntity{
            // The lists start empty here, so after update they hold exactly the model's entries.
            val entity = HatEntity()
            entity.update(model)
            return entity
        }
    }
}
