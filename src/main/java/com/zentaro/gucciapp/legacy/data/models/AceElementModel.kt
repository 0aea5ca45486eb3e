/*
 * Holds one content element with its image, position, shop button label and shop link, where the
 * label and link are given per language.
 */
package com.zentaro.gucciapp.legacy.data.models

import com.zentaro.gucciapp.core_language.findLocalizedOrElse
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel

class AceElementModel {

    var id: String? = null

    var index: Int = 0

    var image: AssetModel? = null

    var modifyDate: String? = null

    var sectionId: String? = null

    var type: String? = null

    var shopButtonName: List<LocalizedTextModel>? = null

    /**
     * Resolved once, on first read; changing shopButtonName afterwards does not refresh this
     * value.
     */
    val shopButtonNameLocalized: String? by lazy {
        shopButtonName.findLocalizedOrElse()
    }

    var shopUrl: List<LocalizedTextModel>? = null

    /**
     * Unlike the button label, the URL is looked up on every call, and the result is null whenever
     * shopUrl is null.
     */
    fun getLocalizedUrl(): LocalizedTextModel? = shopUrl?.getLocalized()

    var sku: String? = null

    companion object {
        const val FOLDER_NAME = "ace"
    }
}
