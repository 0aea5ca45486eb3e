/*
 * Carries the same fragrance fields as FragrancesElementModel plus bottleName and galleryText.
 * Each getter resolves its localized list with getLocalized and falls back to an empty string. A
 * missing name, description, CTA url or gallery text therefore reads as "" rather than null.
 */
package com.zentaro.gucciapp.data.models

import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.core_language.model.LocalizedTextModel

class FragrancesElementV2Model {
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
    /**
     * bottleName is a plain string, not a localized list.
     */
    var bottleName: String? = null
    var galleryText : List<LocalizedTextModel>? = null

    fun getLocalizedName(): String = name?.getLocalized()?.text ?: ""
    fun getLocalizedDescription(): String = description?.getLocalized()?.text ?: ""
    fun getLocalizedCtaUrl(): String = ctaUrl?.getLocalized()?.text ?: ""
    fun getLocalizedGallery(): String = galleryText?.getLocalized()?.text ?: ""
}
