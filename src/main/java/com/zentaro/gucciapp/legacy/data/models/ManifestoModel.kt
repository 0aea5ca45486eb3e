package com.zentaro.gucciapp.legacy.data.models

import com.zentaro.gucciapp.core_language.findLocalizedOrElse
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel

class ManifestoModel {
    var id: String? = null
    var sectionId: String? = null
    var url: List<LocalizedTextModel>? = null
    var shopButtonName: List<LocalizedTextModel>? = null
    var name: List<LocalizedTextModel>? = null
    var image: AssetModel? = null
    var downloadUrl: String? = null
    var modifyDate: String? = null
    var index: Int = 0

    fun getLocalizedName(): LocalizedTextModel? {
        return name?.getLocalized()
    }

    fun getLocalizedUrl(): LocalizedTextModel? {
        return url?.getLocalized()
    }

    /**
     * Computed once on first read, so later changes to shopButtonName are not reflected.
     */
    val shopButtonNameLocalized: String? by lazy { shopButtonName.findLocalizedOrElse() }

    companion object {
        const val FOLDER_NAME = "manifesto"
    }

    fun toDownloadableItem(): DownloadableItemModel {
        return DownloadableItemModel().run {
            name = this@ManifestoModel.id
            folder = FOLDER_NAME
            archive = true
            url = this@ManifestoModel.downloadUrl
            // modifyDate serves as the item's version string.
            version = this@ManifestoModel.modifyDate
            this@run
        }
    }
}
