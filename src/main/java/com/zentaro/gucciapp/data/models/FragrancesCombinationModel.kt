/*
 * Links two fragrance ids with localized title, description and url lists. Each getter resolves
 * its list through getLocalized and returns that entry's text. The private fields written by the
 * setters are never read by the getters, so what is returned always comes from the lists.
 */
package com.zentaro.gucciapp.data.models

import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel

class FragrancesCombinationModel {
    var id1        : String?                  = null
    var id2        : String?                  = null
    var title      : List<LocalizedTextModel>? = null
    var description: List<LocalizedTextModel>? = null
    var url        : List<LocalizedTextModel>? = null

    private var localizedTitle      : String? = null
    private var localizedDescription: String? = null
    private var localizedUrl        : String? = null

    /**
     * Null when title is null or getLocalized yields no text.
     */
    fun getLocalizedTitle(): String? = title?.getLocalized()?.text
    fun setLocalizedTitle(value : String?)    { localizedTitle = value }
    fun getLocalizedDescription(): String? = description?.getLocalized()?.text
    fun setLocalizedDescription(value: String?) { localizedDescription = value }
    fun getLocalizedUrl(): String? = url?.getLocalized()?.text
    fun setLocalizedUrl(value: String?) { localizedUrl = value }
}
