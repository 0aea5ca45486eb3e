/*
 * Holds one home-page content entry whose fields are filled by property name, with the Gson
 * annotation renaming one key. Each localized list is resolved lazily to the entry whose lang
 * equals "lang".getLocalized(), falling back to the "en" entry. toShopCollectionUiModel combines
 * three of those resolved values. PageTemplate maps a 1-based numeric string to its constant.
 */
package com.zentaro.gucciapp.legacy.data.models

import com.google.gson.annotations.SerializedName
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel

class HomeContentModel : HomeContentInterface {
    var id: String? = null
    var index = 0
    override var banner: ContentBannerModel? = null
    var chatbotGroup: String? = null
    var status: String? = null
    /**
     * The JSON key is spelled "statusbarColor" while the property is statusBarColor.
     */
    @SerializedName("statusbarColor")
    var statusBarColor: String? = null
    var closeColor: String? = null
    var scheduleDate: String? = null
    var modifyDate: String? = null
    var collectionUrl: List<LocalizedTextModel>? = null
    /**
     * Computed on first read and cached, so later changes to collectionUrl are not seen; null when
     * the list is null or holds neither language.
     */
    val collectionUrlLocalized: String? by lazy {
        val currentLang = "lang".getLocalized()
        (collectionUrl?.firstOrNull { it.lang == currentLang }
            ?: collectionUrl?.firstOrNull { it.lang == "en" })?.text
    }

    var collectionUrlName: List<LocalizedTextModel>? = null
    /**
     * Unlike the URL, empty text is skipped, and the remote "product_grid_collection_label" string
     * is the final fallback.
     */
    val collectionUrlNameLocalized: String? by lazy {
        val currentLang = "lang".getLocalized()
        collectionUrlName?.firstOrNull { it.lang == currentLang }?.text?.takeIf { it.isNotEmpty() }
            ?: collectionUrlName?.firstOrNull { it.lang == "en" }?.text?.takeIf { it.isNotEmpty() }
            ?: "product_grid_collection_label".getRemoteLocalized()
    }

    var internalTitle: String? = null
    var pageName: String? = null
    var pageTemplate: String? = null
    var insertDate: String? = null
    var trackingUrl: List<LocalizedTextModel>? = null
    val trackingUrlLocalized: String? by lazy {
        val currentLang = "lang".getLocalized()
        (trackingUrl?.firstOrNull { it.lang == currentLang }
            ?: trackingUrl?.firstOrNull { it.lang == "en" })?.text
    }

    var visibleInList = false
    var availableToCountriesWithoutMyAccount = false
    var myAccountUsersOnly = false
    var exclusiveContent = false
    var pageBackgroundColor: String? = null
    var subContent: HomeSubContentModel? = null
    var pageBackgroundAsset: AssetModel? = null

    /**
     * Returns null only when no collection URL resolves; label and tracking name may still be
     * null.
     */
    fun toShopCollectionUiModel(): ShopCollectionUiModel? {
        return this.collectionUrlLocalized?.let { collectionUrl ->
            ShopCollectionUiModel(
                collectionUrl = collectionUrl,
                collectionUrlName = this.collectionUrlNameLocalized,
                trackingUrl = this.trackingUrlLocalized
            )
        }
    }

    enum class PageTemplate {
        OneCta,
        NoCta,
        MultiCta,
        OneCtaTwoSlideshow,
        TwoCtaTwoSlideshow,
        MultiCtaImages,
        MultiImages,
        OneCtaLongImage,
        Embedded,
        Wallpapers,
        Photobooth,
        NoCtaMultipleSlideshow,
        DynamicSlideshow,
        Web,
        Blocks;

        /**
         * The value is the ordinal plus one, so OneCta is "1" and Blocks is "15".
         */
        val value: String = (ordinal + 1).toString()

        companion object {
            fun from(value: String?): PageTemplate {
                // Expects a numeric string from 1 to 15, so "3" gives index 2, which is MultiCta;
                // null maps to index 0, which is OneCta.
                val index = value?.toIntOrNull()?.minus(1) ?: 0
                return values().getOrNull(index) ?: OneCta
            }
        }
    }
}
