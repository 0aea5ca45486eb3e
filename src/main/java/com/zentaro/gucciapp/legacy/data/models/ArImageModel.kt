/*
 * Describes an AR item with its images and per-language contents, and selects the content for the
 * current language.
 */
package com.zentaro.gucciapp.legacy.data.models

import com.zentaro.gucciapp.core_language.getLocalized

class ArImageModel {

    var id: String = ""

    var name: String = ""

    var type: String = Type.GLB.rawValue

    var images: List<AssetModel>? = null

    var localizedContents: List<ArImageLocalizedModel>? = null

    /**
     * Falls back in order: match on getLocalized("lang"), then "en", then the first entry. For
     * example, "fr" with [de, en] gives en. The result is null only for a null or empty list.
     */
    fun getLocalizedContent(): ArImageLocalizedModel? {
        val current = getLocalized("lang")
        return localizedContents?.firstOrNull { it.lang == current }
            ?: localizedContents?.firstOrNull { it.lang == "en" }
            ?: localizedContents?.firstOrNull()
    }

    enum class Type(val rawValue: String) {
        GLB("3d"),
        VIDEO("video"),
        CTA("cta");

        companion object {
            /**
             * Any unrecognised string maps to GLB, so this never fails.
             */
            fun from(rawValue: String): Type {
                return if (rawValue == VIDEO.rawValue) VIDEO
                else if (rawValue == CTA.rawValue) CTA
                else GLB
            }
        }
    }

}
