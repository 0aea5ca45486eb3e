/*
 * Describes a lipstick entry with localized name, shop button and shop URL, and turns it into a
 * downloadable archive item.
 */
package com.zentaro.gucciapp.legacy.data.models

import com.zentaro.gucciapp.core_language.findLocalizedOrElse
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel

class LipstickModel {
    var id: String? = null

    var index = 0

    var modifyDate: String? = null

    var sectionId: String? = null

    var name: List<LocalizedTextModel>? = null

    var downloadUrl: String? = null

    var shopButtonName: List<LocalizedTextModel>? = null
    /**
     * Resolved once and cached, while localizedName and localizedShopUrl below are resolved again
     * on every read.
     */
    val shopButtonNameLocalized: String? by lazy {
        shopButtonName.findLocalizedOrElse()
    }

    var shopUrl: List<LocalizedTextModel>? = null

    var image: AssetModel? = null

    val localizedName: LocalizedTextModel?
        get() = name?.getLocalized()

    val localizedShopUrl: LocalizedTextModel?
        get() = shopUrl?.getLocalized()

    /**
     * Maps the id to the item name and modifyDate to its version, with the item stored as an
     * archive in the "lipstick" folder.
     */
    fun toDownloadableItem(): DownloadableItemModel {
        val result = DownloadableItemModel()
        result.name = id
        result.folder = FOLDER_NAME
        result.archive = true
        result.url = downloadUrl
        result.version = modifyDate

        return result
    }

    companion object {
        const val FOLDER_NAME = "lipstick"
    }
}
