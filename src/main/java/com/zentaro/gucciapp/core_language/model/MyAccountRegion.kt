/*
 * Gson model for a region, holding its localized labels and its countries by key. The collapsed
 * field starts as true.
 */
package com.zentaro.gucciapp.core_language.model

import com.google.gson.annotations.SerializedName
import com.zentaro.gucciapp.core_language.getLocalized

class MyAccountRegion {
    @SerializedName("region_label")
    var regionLabel: Map<String, String> = emptyMap()

    var countries : Map<String, MyAccountCountry> = emptyMap()

    // Current language first, then English, then whatever label comes first
    fun getDefaultRegionLabel() : String {
        // The lookup key comes from calling getLocalized on the literal "lang".
        val lang = "lang".getLocalized()
        return when {
            regionLabel.containsKey(lang) && regionLabel[lang] != null -> regionLabel.getValue(lang)
            regionLabel.containsKey("en") && regionLabel["en"] != null -> regionLabel.getValue("en")
            // For example, labels {"fr":"Europe FR","en":"Europe"} with the key "de" give
            // "Europe". With only "fr" present, the "fr" label is returned.
            regionLabel.isNotEmpty() -> regionLabel.getValue(regionLabel.keys.first())
            else -> ""
        }
    }

    var countryCodes : List<String> = emptyList()

    var collapsed : Boolean = true
}
