/*
 * Describes a privacy version whose nullable fields are filled after construction. It offers a
 * check that all four fields are set, and picks the popup message and link text for the current
 * language.
 */
package com.zentaro.gucciapp.data.models

import com.zentaro.gucciapp.core_language.getLocalized

class PrivacyVersionModel {
    var version: Int? = null
    var startingDateMillis: Double? = null
    var popupMessage: Map<String, String>? = null
    var url: Map<String, String>? = null

    /**
     * True only when version, start time, message map and url map are all non-null.
     */
    fun getValid(): Boolean {
        return version != null &&
                startingDateMillis != null &&
                popupMessage != null &&
                url != null
    }

    // Falls back to English when the current language has no entry
    val localizedMessage: String
        get() {
            val lang = getLocalized("lang")
            var msg = ""
            // If lang is "fr" and popupMessage holds only "en", the English text is returned; with
            // a null map or neither key present, the result stays an empty string.
            if (popupMessage != null && popupMessage!![lang] != null) {
                msg = popupMessage!![lang].toString()
            } else if (popupMessage != null && popupMessage!!["en"] != null) {
                msg = popupMessage!!["en"].toString()
            }
            return msg
        }

    val localizedUrl: String
        get() {
            // Same lookup as localizedMessage but over the url map: current language key first,
            // then "en", otherwise an empty string.
            val lang = getLocalized("lang")
            var url = ""
            if (this.url != null && this.url!![lang] != null) {
                url = this.url!![lang].toString()
            } else if (this.url != null && this.url!!["en"] != null) {
                url = this.url!!["en"].toString()
            }
            return url
        }
}
