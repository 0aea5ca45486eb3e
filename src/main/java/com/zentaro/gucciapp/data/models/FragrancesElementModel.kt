/*
 * Describes one fragrance. Ids, sku and asset names are plain strings, while name, description and
 * CTA url are localized lists. Each getter picks an entry through getLocalized and returns its
 * text, or null when the list or result is missing.
 */
package com.zentaro.gucciapp.data.models

import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel

class FragrancesElementModel {
    var id         : String?                   = null
    var sku        : String?                   = null
    var imageName  : String?                   = null
    var logoName   : String?                   = null
    var combineName: String?                   = null
    var titleName: String?                   = null
    var coverName: String?                   = null
    var name       : List<LocalizedTextModel>? = null
    var description: List<LocalizedTextModel>? = null
    var ctaUrl     : List<LocalizedTextModel>? = null

    fun getLocalizedName(): String?        = name?.getLocalized()?.text
    fun getLocalizedDescription(): String? = description?.getLocalized()?.text
    fun getLocalizedCtaUrl(): String?      = ctaUrl?.getLocalized()?.text
}
