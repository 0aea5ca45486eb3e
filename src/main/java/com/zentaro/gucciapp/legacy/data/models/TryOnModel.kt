package com.zentaro.gucciapp.legacy.data.models

import com.google.gson.annotations.SerializedName
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel

class TryOnModel : HomeContentInterface {
    override var banner: ContentBannerModel? = null
    var subContent: HomeSubContentModel? = null

    var type: String? = null
    var useBackCamera: Boolean = false
    var visibleInList: Boolean = false
    var implementation: String? = null
    var collectionUrl: List<LocalizedTextModel>? = null
    var collectionUrlName: List<LocalizedTextModel>? = null
    var trackingUrl: List<LocalizedTextModel>? = null
    var index: Int = 0

    var modifyDate: String? = null
    var downloadUrl: String? = null

    var pageName: String? = null
    var pageTemplate: String? = null
    var pageBackgroundColor: String? = null
    var pageBackgroundAsset: AssetModel? = null

    @SerializedName("statusbarColor")
    var statusBarColor: String? = null
    var closeColor: String? = null

    // A matching entry for the current language wins even when its text is missing
    val trackingUrlLocalized: String? by lazy {
        val currentLang = getLocalized("lang")
        trackingUrl?.find { it.lang == currentLang }?.let { return@lazy it.text }
        trackingUrl?.find { it.lang == "en" }?.text
    }

    /**
     * This uses the same lookup as trackingUrlLocalized: first the current language, then "en",
     * and otherwise null.
     */
    val collectionUrlLocalized: String? by lazy {
        val currentLang = getLocalized("lang")
        collectionUrl?.find { it.lang == currentLang }?.let { return@lazy it.text }
        collectionUrl?.find { it.lang == "en" }?.text
    }

    val collectionUrlNameLocalized: String? by lazy {
        val currentLang = getLocalized("lang")
        // Unlike the URL lookups, a matched entry with null text gives "" here. The remote
        // "product_grid_collection_label" text is used only when neither language has an entry.
        collectionUrlName?.find { it.lang == currentLang }?.let { return@lazy it.text ?: "" }
        collectionUrlName?.find { it.lang == "en" }?.let { return@lazy it.text ?: "" }
        getRemoteLocalized("product_grid_collection_label")
    }


    fun toDownloadableItem(): DownloadableItemModel {
        val item = DownloadableItemModel()
        // For example, ".../zip/abc.zip" gives "abc". If "/zip/" is missing, substringAfter
        // returns the whole URL, minus any ".zip" suffix. A null downloadUrl gives "".
        item.name = downloadUrl?.substringAfter("/zip/")?.removeSuffix(".zip") ?: ""
        item.folder = this.type
        item.archive = true
        item.url = this.downloadUrl
        // modifyDate serves as the item version.
        item.version = this.modifyDate

        return item
    }
}
