/*
 * Stores one fashion-section phase as a Realm object and converts it to and from
 * FashionSectionPhaseModel. update copies a model into the fields, turning null required strings
 * into empty strings and nested assets into entities. toModel builds a fresh model back from the
 * fields. fromModel is update applied to a new instance. The countdown title list is kept as a
 * Gson JSON string, since the entity holds it as one text field.
 */
package com.zentaro.gucciapp.data.entities

import com.google.gson.Gson
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel
import com.zentaro.gucciapp.legacy.data.models.FashionSectionPhaseModel
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class FashionSectionPhaseEntity : RealmObject {
    /**
     * A model whose id is null is stored under the empty-string key.
     */
    @PrimaryKey
    var id: String = ""
    var phase: String = ""
    var phaseDuringVideoUrl: String = ""
    var pageTemplate: String = ""
    var pageBackgroundColor: String = ""
    var pageBackgroundAsset: AssetEntity? = null
    var subContent: HomeSubContentEntity? = null
    var status: String = ""
    var scheduleDate: String = ""
    var closeColor: String = ""
    var statusBarColor: String = ""
    var startAnimationDate: String? = null
    var stopAnimationDate: String? = null
    var phaseDuringAsset: AssetEntity? = null
    var countdownImage: AssetEntity? = null
    var startDate: String? = null
    // JSON array of LocalizedTextModel
    var countdownTitle: String? = null
    /**
     * Filled from the model's countdownTextSize and written back to it, so the two names refer to
     * one value.
     */
    var countdownTitleSize: Int? = 0
    /**
     * Mirrors the model's countdownVerticalOffset.
     */
    var countdownTitleVerticalOffset: Int? = 0
    var countdownTextColor: String? = null
    var countdownTextFontSize: Int? = 0
    var countdownTextOffset: Int? = 0
    var livePlaceholderColor: String? = null


    /**
     * Overwrites every field, including the primary key and nested objects. Fields the model
     * leaves null end up as empty strings or null, never as the previous values.
     */
    fun update(model: FashionSectionPhaseModel) {
        this.id = model.id ?: ""
        this.phase = model.phase ?: ""
        this.phaseDuringVideoUrl = model.phaseDuringVideoUrl ?: ""
        this.pageTemplate = model.pageTemplate ?: ""
        this.pageBackgroundColor = model.pageBackgroundColor ?: ""
        // Each call builds a new AssetEntity from the model's asset rather than editing the one
        // already held.
        this.pageBackgroundAsset = model.pageBackgroundAsset?.let { AssetEntity.fromModel(it) }
        this.status = model.status ?: ""
        this.scheduleDate = model.scheduleDate ?: ""
        this.subContent = model.subContent?.let { HomeSubContentEntity.fromModel(it) }
        this.closeColor = model.closeColor ?: ""
        this.statusBarColor = model.statusBarColor ?: ""
        this.startAnimationDate = model.startAnimationDate
        this.stopAnimationDate = model.stopAnimationDate
        this.phaseDuringAsset = model.phaseDuringAsset?.let { AssetEntity.fromModel(it) }
        this.startDate = model.startDate
        this.countdownImage = model.countdownImage?.let { AssetEntity.fromModel(it) }
        // Gson serializes a null list as the text "null", so this field is never null after
        // update.
        this.countdownTitle = Gson().toJson(model.countdownTitle)
        this.countdownTitleSize = model.countdownTextSize
        this.countdownTitleVerticalOffset = model.countdownVerticalOffset
        this.countdownTextOffset = model.countdownTextOffset
        this.countdownTextColor = model.countdownTextColor
        this.countdownTextFontSize = model.countdownTextFontSize
        this.livePlaceholderColor = model.livePlaceholderColor
    }

    fun toModel(): FashionSectionPhaseModel {
        val model = FashionSectionPhaseModel().apply {
            id = this@FashionSectionPhaseEntity.id
            phase = this@FashionSectionPhaseEntity.phase
            phaseDuringVideoUrl = this@FashionSectionPhaseEntity.phaseDuringVideoUrl
            pageTemplate = this@FashionSectionPhaseEntity.pageTemplate
            pageBackgroundColor = this@FashionSectionPhaseEntity.pageBackgroundColor
            pageBackgroundAsset = this@FashionSectionPhaseEntity.pageBackgroundAsset?.toModel()
            status = this@FashionSectionPhaseEntity.status
            scheduleDate = this@FashionSectionPhaseEntity.scheduleDate
            subContent = this@FashionSectionPhaseEntity.subContent?.toModel()
            closeColor = this@FashionSectionPhaseEntity.closeColor
            statusBarColor = this@FashionSectionPhaseEntity.statusBarColor
            // Null dates come back as empty strings, so a null set by update does not survive the
            // round trip as null.
            startAnimationDate = this@FashionSectionPhaseEntity.startAnimationDate ?: ""
            stopAnimationDate = this@FashionSectionPhaseEntity.stopAnimationDate ?: ""
            phaseDuringAsset = this@FashionSectionPhaseEntity.phaseDuringAsset?.toModel()
            startDate = this@FashionSectionPhaseEntity.startDate ?: ""
            countdownImage = this@FashionSectionPhaseEntity.countdownImage?.toModel()
            countdownTextColor = this@FashionSectionPhaseEntity.countdownTextColor
            // A null size or offset becomes 0 in the model.
            countdownTextSize = this@FashionSectionPhaseEntity.countdownTitleSize ?: 0
            countdownVerticalOffset = this@FashionSectionPhaseEntity.countdownTitleVerticalOffset ?: 0
            // For example, "null" or a null field parses to null and yields an empty ArrayList. A
            // two-element JSON array yields a two-element list.
            countdownTitle = Gson().fromJson(this@FashionSectionPhaseEntity.countdownTitle, Array<LocalizedTextModel>::class.java)
                ?.toCollection(ArrayList()) ?: ArrayList()
            countdownTextFontSize = this@FashionSectionPhaseEntity.countdownTextFontSize
            countdownTextOffset = this@FashionSectionPhaseEntity.countdownTextOffset
            livePlaceholderColor = this@FashionSectionPhaseEntity.livePlaceholderColor
        }
        return model
    }

    companion object {
        /**
         * Builds a new entity and fills it through update.
         */
        fun fromModel(model: FashionSectionPhaseModel): FashionSectionPhaseEntity {
            val entity = FashionSectionPhaseEntity()
            entity.update(model)
            return entity
        }
    }
}
