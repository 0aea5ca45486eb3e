/*
 * Stores one try-on experience of the try-on list (its banner, page, sub content and localized
 * links) and converts it to and from TryOnModel. fromModel fills a fresh entity through update.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import com.zentaro.gucciapp.legacy.data.models.TryOnModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

/**
 * Each property mirrors the TryOnModel field of the same name: update copies model to entity and
 * toModel copies entity back, so a new field has to be added here, in update and in toModel.
 */
class TryOnEntity : RealmObject {
    /**
     * Held as nested entities, so banner, subContent and pageBackgroundAsset are converted through
     * their own fromModel and toModel rather than copied.
     */
    var banner: ContentBannerEntity? = null
    var subContent: HomeSubContentEntity? = null
    var type: String? = null
    var useBackCamera: Boolean = false
    var visibleInList: Boolean = false
    var implementation: String? = null
    /**
     * These three lists start empty and only grow through update, so the entity's localized
     * entries come only from the models passed in.
     */
    var collectionUrl: RealmList<LocalizedTextEntity> = realmListOf()
    var collectionUrlName: RealmList<LocalizedTextEntity> = realmListOf()
    var trackingUrl: RealmList<LocalizedTextEntity> = realmListOf()
    var index: Int = 0
    var modifyDate: String? = null
    var downloadUrl: String? = null
    var pageName: String? = null
    var pageTemplate: String? = null
    var pageBackgroundColor: String? = null
    var pageBackgroundAsset: AssetEntity? = null
    var statusBarColor: String? = null
    var closeColor: String? = null

    /**
     * The localized lists are appended to, so they hold exactly the model's entries when the
     * entity starts empty, as in fromModel.
     */
    fun update(model: TryOnModel) {
        // Each nested value is replaced on every call, and a null in the model sets the property
        // to null, because let runs the conversion only on a non-null value.
        banner = model.banner?.let(ContentBannerEntity::fromModel)
        subContent = model.subContent?.let(HomeSubContentEntity::fromModel)
        type = model.type
        useBackCamera = model.useBackCamera
        visibleInList = model.visibleInList
        implementation = model.implementation
        // A null model list adds nothing, so it leaves this list as it was; for example a fresh
        // entity given a null trackingUrl keeps an empty trackingUrl.
        collectionUrl.addAll(model.collectionUrl?.map(LocalizedTextEntity::fromModel) ?: emptyList())
        collectionUrlName.addAll(model.collectionUrlName?.map(LocalizedTextEntity::fromModel) ?: emptyList())
        trackingUrl.addAll(model.trackingUrl?.map(LocalizedTextEntity::fromModel) ?: emptyList())
        index = model.index
        modifyDate = model.modifyDate
        downloadUrl = model.downloadUrl
        pageName = model.pageName
        pageTemplate = model.pageTemplate
        pageBackgroundColor = model.pageBackgroundColor
        pageBackgroundAsset = model.pageBackgroundAsset?.let(AssetEntity::fromModel)
        statusBarColor = model.statusBarColor
        closeColor = model.closeColor
    }

    /**
     * Builds a new TryOnModel each call; map turns each RealmList into a new plain List, so the
     * model holds no Realm list.
     */
    fun toModel(): TryOnModel = TryOnModel().also {
        it.banner = banner?.toModel()
        it.subContent = subContent?.toModel()
        it.type = type
        it.useBackCamera = useBackCamera
        it.visibleInList = visibleInList
        it.implementation = implementation
        // An empty entity list gives an empty model list, not null, so a model sent in with
        // collectionUrl null comes back with an empty collectionUrl.
        it.collectionUrl = collectionUrl.map { entity -> entity.toModel() }
        it.collectionUrlName = collectionUrlName.map { entity -> entity.toModel() }
        it.trackingUrl = trackingUrl.map { entity -> entity.toModel() }
        it.index = index
        it.modifyDate = modifyDate
        it.downloadUrl = downloadUrl
        it.pageName = pageName
        it.pageTemplate = pageTemplate
        it.pageBackgroundColor = pageBackgroundColor
        it.pageBackgroundAsset = pageBackgroundAsset?.toModel()
        it.statusBarColor = statusBarColor
        it.closeColor = closeColor
    }

    companion object {
        /**
         * The entity is created with its constructor, so it is unmanaged until it is copied into a
         * Realm.
         */
        fun fromModel(model: TryOnModel): TryOnEntity = TryOnEntity().also { it.update(model) }
    }
}
