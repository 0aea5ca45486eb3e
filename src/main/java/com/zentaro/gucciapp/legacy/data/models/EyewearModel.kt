/*
 * Describes an eyewear item with localized link and shop-button text, and converts it into a
 * downloadable archive named by its ID and versioned by its modify date.
 */
package com.zentaro.gucciapp.legacy.data.models

import com.zentaro.gucciapp.core_language.findLocalizedOrElse
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel

class EyewearModel {

    var eyewearID: String? = null
    var index = 0
    var image: AssetModel? = null
    var url: List<LocalizedTextModel>? = null
    var shopButtonName: List<LocalizedTextModel>? = null
    var modifyDate: String? = null
    var downloadUrl: String? = null
    var sectionId: String? = null

    /**
     * Computed once on first access, so later changes to shopButtonName are not reflected.
     */
    val shopButtonNameLocalized: String? by lazy { shopButtonName.findLocalizedOrElse() }

    val localizedUrl: LocalizedTextModel? get() = url?.let { it.getLocalized() }

    /**
     * Every item goes into the shared eyewear folder as an archive, with downloadUrl as its url.
     */
    fun toDownloadableItem(): DownloadableItemModel {
        return DownloadableItemModel().apply {
            name = this@EyewearModel.eyewearID
            folder = FOLDER_NAME
            archive = true
            url = this@EyewearModel.downloadUrl
            version = this@EyewearModel.modifyDate
        }
    }

    companion object {
        const val FOLDER_NAME = "eyewear"
    }
}
