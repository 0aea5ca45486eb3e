/*
 * Maps one localized sub-content record between a Realm-stored entity and the legacy
 * SubContentLocalizedModel. fromModel builds a fresh entity and fills it through update. toModel
 * copies the fields back and converts the nested asset, CTA and slideshow entities through their
 * own toModel calls. Scalar fields are copied as they are, and nested lists are rebuilt element by
 * element in both directions.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.legacy.data.models.SubContentLocalizedModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

class SubContentLocalizedEntity : RealmObject {

    /**
     * update overwrites this primary key with the model's id, so a null model id leaves it null.
     */
    @PrimaryKey
    var id: String? = null
    var contentId: String? = null
    var lang: String? = null
    var titleText: String? = null
    var titleTextVoiceOver: String? = null
    var titleImage: AssetEntity? = null
    var bodyText: String? = null
    var bodyTextVoiceOver: String? = null
    var ctas: RealmList<SubContentLocalizedCTAEntity> = realmListOf()
    var images: RealmList<AssetEntity> = realmListOf()
    var slideshows: RealmList<SubContentLocalizedSlideshowEntity> = realmListOf()
    var url: String? = null
    var height: Int = 0

    fun toModel() = SubContentLocalizedModel().apply {
        this@apply.id = this@SubContentLocalizedEntity.id
        this@apply.contentId = this@SubContentLocalizedEntity.contentId
        this@apply.lang = this@SubContentLocalizedEntity.lang
        this@apply.titleText = this@SubContentLocalizedEntity.titleText
        this@apply.titleTextVoiceOver = this@SubContentLocalizedEntity.titleTextVoiceOver
        this@apply.titleImage = this@SubContentLocalizedEntity.titleImage?.toModel()
        this@apply.bodyText = this@SubContentLocalizedEntity.bodyText
        this@apply.bodyTextVoiceOver = this@SubContentLocalizedEntity.bodyTextVoiceOver
        // Each map builds a new plain list, so the model holds its own lists rather than the
        // entity's RealmLists.
        this@apply.ctas = this@SubContentLocalizedEntity.ctas.map { it.toModel() }.toMutableList()
        this@apply.images = this@SubContentLocalizedEntity.images.map { it.toModel() }.toMutableList()
        this@apply.slideshows = this@SubContentLocalizedEntity.slideshows.map { it.toModel() }.toMutableList()
        this@apply.url = this@SubContentLocalizedEntity.url
        this@apply.height = this@SubContentLocalizedEntity.height
    }

    fun update(model: SubContentLocalizedModel) {
        this.id = model.id
        this.contentId = model.contentId
        this.lang = model.lang
        this.titleText = model.titleText
        this.titleTextVoiceOver = model.titleTextVoiceOver
        // A null titleImage in the model leaves the current titleImage unchanged instead of
        // clearing it.
        model.titleImage?.let { this.titleImage = AssetEntity.fromModel(it) }
        this.bodyText = model.bodyText
        this.bodyTextVoiceOver = model.bodyTextVoiceOver
        // The three lists are appended to and never cleared. A fresh entity from fromModel starts
        // empty, but a second update on the same entity adds to what it holds: two CTAs plus two
        // more gives four. A null model list leaves the existing one untouched.
        model.ctas?.forEach { this.ctas.add(SubContentLocalizedCTAEntity.fromModel(it)) }
        model.images?.let { this.images.addAll(it.map { AssetEntity.fromModel(it) }) }
        model.slideshows?.let { this.slideshows.addAll(it.map { SubContentLocalizedSlideshowEntity.fromModel(it) }) }
        this.url = model.url
        this.height = model.height
    }

    companion object {
        fun fromModel(model: SubContentLocalizedModel): SubContentLocalizedEntity =
            SubContentLocalizedEntity().apply { update(model) }
    }
}
