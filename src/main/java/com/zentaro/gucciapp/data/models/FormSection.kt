/*
 * Holds a section's fields and its label per language code.
 */
package com.zentaro.gucciapp.data.models

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * getSectionLabel matches the first two letters of each key case-insensitively, so "en-GB" finds
 * "EN_us". Failing that it takes an English key, then the first key, and returns null only for an
 * empty map.
 */
class FormSection {
    @SerializedName("section_label") var sectionLabel: Map<String, String> = HashMap()
    var fields  = listOf<FormField>()
    fun getSectionLabel(lang: String): String? {
        for (key in sectionLabel.keys) {
            // Both the key and lang need at least two characters, or substring throws.
            if (key.substring(0, 2).lowercase(Locale.US) == lang.substring(0, 2).lowercase(Locale.US)) {
                return sectionLabel[key]
            }
        }
        for (key in sectionLabel.keys) {
            if (key.substring(0, 2).lowercase(Locale.US) == "en") {
                return sectionLabel[key]
            }
        }
        if (!sectionLabel.keys.isEmpty()) {
            return sectionLabel[sectionLabel.keys.first()]
        }
        return null
    }
}
