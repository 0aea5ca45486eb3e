package com.zentaro.gucciapp.legacy.data.models

import com.zentaro.gucciapp.core_language.findLocalizedOrElse
import com.zentaro.gucciapp.core_language.findLocalizedOrElseNotNull
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel

data class GenericArFaceModel(
        var id: String? = null,
        var genericID: String? = null,
        var collectionUrl: List<LocalizedTextModel>? = null,
        var collectionUrlName: List<LocalizedTextModel>? = null,
        var downloadUrl: String? = null,
        var image: AssetModel? = null,
        var url: List<LocalizedTextModel>? = null,
        var modifyDate: String? = null,
        var index: Int = 0,
        var sectionId: String? = null,
        var shopButtonName: List<LocalizedTextModel>? = null,
        var shopUrl: List<LocalizedTextModel>? = null,
        var subsectionKey: String? = null,
        var name: List<LocalizedTextModel>? = null,
        var type: String? = null,
        var makeup: MakeupModel? = null,
        var sku: String? = null,
        var textColor: String? = null,
        var skus: List<String>? = null,
        var trackingUrl: List<LocalizedTextModel>? = null
) {
    /**
     * Recomputed on each access, so reassigning name, url or shopUrl is reflected at once; a null
     * list yields null without calling getLocalized.
     */
    val localizedName: LocalizedTextModel? get() = name?.getLocalized()
    val localizedUrl: LocalizedTextModel? get() = url?.getLocalized()
    val localizedShopUrl: LocalizedTextModel? get() = shopUrl?.getLocalized()

    /**
     * Lazy delegates are not constructor properties, so copy, equals and toString ignore them, and
     * a copy resolves its own value afresh.
     */
    val collectionUrlLocalized: String? by lazy { collectionUrl.findLocalizedOrElse() }

    // Falls back to the remote label when no localized collection name is available
    val collectionUrlNameLocalized: String? by lazy {
        collectionUrlName.findLocalizedOrElseNotNull(getRemoteLocalized("product_grid_collection_label"))
    }
    val shopButtonNameLocalized by lazy { shopButtonName.findLocalizedOrElse() }
    val trackingUrlLocalized by lazy { trackingUrl.findLocalizedOrElse() }

    /**
     * Every item is marked as an archive; the item's type becomes its folder and modifyDate
     * becomes its version.
     */
    fun toDownloadableItem(): DownloadableItemModel{
        return DownloadableItemModel().apply {
            this.name = id
            this.folder = type
            this.archive = true
            this.url = downloadUrl
            this.version = modifyDate
        }
    }
}
