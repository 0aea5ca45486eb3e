/*
 * Converts a home page content record between a Realm object and HomeContentModel, in both
 * directions. fromModel creates a new entity and fills it through update. update copies the scalar
 * fields and converts each localized-text entry, the asset, the banner and the sub-content through
 * that type's own fromModel. toModel reverses this with each nested type's toModel. Nullable model
 * strings that land in non-null fields fall back to an empty string.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import com.zentaro.gucciapp.legacy.data.models.HomeContentModel
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Realm object keyed by id. Its three localized-text lists start empty and are filled by update.
 */
class HomeContentEntity : RealmObject {
    @PrimaryKey
    var id: String? = null
    var pageName: String = ""
    var internalTitle: String? = null
    var insertDate: String? = null
    var chatbotGroup: String? = null
    var modifyDate: String? = null
    var scheduleDate: String? = null
    var status: String? = null
    var index: Int = 0
    var trackingUrl: RealmList<LocalizedTextEntity> = realmListOf()
    var collectionUrl: RealmList<LocalizedTextEntity> = realmListOf()
    var collectionUrlName: RealmList<LocalizedTextEntity> = realmListOf()
    var myAccountUsersOnly: Boolean = false
    var availableToCountriesWithoutMyAccount: Boolean = false
    var pageTemplate: String? = null
    var pageBackgroundColor: String? = null
    var pageBackgroundAsset: AssetEntity? = null
    var banner: ContentBannerEntity? = null
    var subContent: HomeSubContentEntity? = null
    var closeColor: String = ""
    var statusBarColor: String = ""
    var visibleInList: Boolean = false
    var exclusiveContent: Boolean = false

    /**
     * Builds a new HomeContentModel on every call. Each Realm list becomes a plain list through
     * map, keeping its order, and absent nested objects stay null.
     */
    fun toModel(): HomeContentModel {
        val home = HomeContentModel()
        home.id = this.id
        home.pageName = this.pageName
        home.internalTitle = this.internalTitle
        home.insertDate = this.insertDate
        home.chatbotGroup = this.chatbotGroup
        home.modifyDate = this.modifyDate
        home.scheduleDate = this.scheduleDate
        home.status = this.status
        home.index = this.index
        home.trackingUrl = this.trackingUrl.map {
            it.toModel()
        }
        home.collectionUrl = this.collectionUrl.map {
            it.toModel()
        }
        home.collectionUrlName = this.collectionUrlName.map {
            it.toModel()
        }
        home.myAccountUsersOnly = this.myAccountUsersOnly
        home.availableToCountriesWithoutMyAccount = this.availableToCountriesWithoutMyAccount
        home.pageTemplate = this.pageTemplate
        home.pageBackgroundColor = this.pageBackgroundColor
        home.pageBackgroundAsset = this.pageBackgroundAsset?.toModel()
        home.banner = this.banner?.toModel()
        home.subContent = this.subContent?.toModel()
        home.closeColor = this.closeColor
        home.statusBarColor = this.statusBarColor
        home.visibleInList = this.visibleInList
        home.exclusiveContent = this.exclusiveContent
        return home
    }

    /**
     * Assigns the scalar fields directly, so a null value in the model is copied as null. The
     * exceptions are pageName, statusBarColor and closeColor, which become an empty string
     * instead.
     */
    fun update(home: HomeContentModel) {
        this.id = home.id
        this.pageName = home.pageName ?: ""
        this.internalTitle = home.internalTitle
        this.insertDate = home.insertDate
        this.chatbotGroup = home.chatbotGroup
        this.modifyDate = home.modifyDate
        this.scheduleDate = home.scheduleDate
        this.status = home.status
        this.index = home.index

        // Converted entries are added after whatever each list already holds. Through fromModel
        // the lists start empty, so they end up matching the model's order. A null model list adds
        // nothing.
        this.trackingUrl.addAll(home.trackingUrl?.map { LocalizedTextEntity.fromModel(it) } ?: emptyList())
        this.collectionUrl.addAll(home.collectionUrl?.map { LocalizedTextEntity.fromModel(it) } ?: emptyList())
        this.collectionUrlName.addAll(home.collectionUrlName?.map { LocalizedTextEntity.fromModel(it) } ?: emptyList())

        this.myAccountUsersOnly = home.myAccountUsersOnly
        this.availableToCountriesWithoutMyAccount = home.availableToCountriesWithoutMyAccount
        this.pageTemplate = home.pageTemplate

        this.pageBackgroundColor = home.pageBackgroundColor
        this.statusBarColor = home.statusBarColor ?: ""

        // Each nested object is replaced only when the model supplies one. A null in the model
        // leaves the current value in place.
        home.pageBackgroundAsset?.let {
            this.pageBackgroundAsset = AssetEntity.fromModel(it)
        }
        home.banner?.let {
            this.banner = ContentBannerEntity.fromModel(it)
        }

        home.subContent?.let {
            this.subContent = HomeSubContentEntity.fromModel(it)
        }

        this.closeColor = home.closeColor ?:""
        this.visibleInList = home.visibleInList
        this.exclusiveContent = home.exclusiveContent


    }

    companion object {
        /**
         * Creates the entity with its constructor and fills it through update. Nothing is written
         * to a Realm here.
         */
        fun fromModel(model: HomeContentModel): HomeContentEntity {
            val home = HomeContentEntity()
            home.update(model)
            return home
        }
    }

}
