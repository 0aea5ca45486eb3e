/*
 * Holds the same two-id combination data as FragrancesCombinationModel, plus gallery and
 * combination texts. Every getter resolves its list with getLocalized and returns an empty string
 * instead of null.
 */
package com.zentaro.gucciapp.data.models

import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel

class FragrancesCombinationV2Model {
    var id1        : String?                   = null
    var id2        : String?                   = null
    var title      : List<LocalizedTextModel>? = null
    var description: List<LocalizedTextModel>? = null
    var url        : List<LocalizedTextModel>? = null
    var galleryText : List<LocalizedTextModel>? = null
    var combinationText : List<LocalizedTextModel>? = null

    /**
     * For example, a null title list and an entry with null text both give "".
     */
    fun getLocalizedTitle()      : String = title?.getLocalized()?.text       ?: ""
    fun getLocalizedDescription(): String = description?.getLocalized()?.text ?: ""
    fun getLocalizedUrl()        : String = url?.getLocalized()?.text         ?: ""
    fun getLocalizedGallery()    : String = galleryText?.getLocalized()?.text ?: ""
    fun getLocalizedCombination(): String = combinationText?.getLocalized()?.text ?: ""
}
