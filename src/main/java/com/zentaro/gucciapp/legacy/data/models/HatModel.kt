/*
 * Describes a downloadable hat with a per-language link and shop button label. Unlike the AR face
 * model, it always takes its download folder from the fixed hat constant, not from the data.
 */
package com.zentaro.gucciapp.legacy.data.models

import com.zentaro.gucciapp.core_language.findLocalizedOrElse
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel

class HatModel {
    companion object{
        const val FOLDER_NAME = "hat"
    }

    var hatID: String? = null
    var downloadUrl: String? = null
    var image: AssetModel? = null
    var url: List<LocalizedTextModel>? = null
    var modifyDate: String? = null
    var index: Int = 0
    var sectionId: String? = null
    var shopButtonName: List<LocalizedTextModel>? = null

    fun getLocalizedUrl(): LocalizedTextModel? = url?.getLocalized()
    /**
     * Resolved once on first read, so later changes to shopButtonName are ignored, whereas
     * getLocalizedUrl reads url afresh on each call.
     */
    val shopButtonNameLocalized by lazy { shopButtonName.findLocalizedOrElse() }

    fun toDownloadableItem(): DownloadableItemModel{
        return DownloadableItemModel().apply {
            this.name = hatID
            this.folder = FOLDER_NAME
            this.archive = true
            this.url = downloadUrl
            this.version = modifyDate
        }
    }
}
