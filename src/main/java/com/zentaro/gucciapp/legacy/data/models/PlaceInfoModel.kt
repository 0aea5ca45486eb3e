/*
 * Holds a place's contact details and its contents in several languages.
 */
package com.zentaro.gucciapp.legacy.data.models

import com.zentaro.gucciapp.core_language.getLocalized

class PlaceInfoModel {
    var address: String? = null
    var webpageUrl: String? = null
    var email: String? = null
    var fax: String? = null
    var phone: String? = null
    var contents: List<PlaceInfoContentModel>? = null

    // Content in the current language, falling back to English
    val localizedContent get() = getLocalized("lang").let { lang ->
        contents
            ?.firstOrNull { it.lang == lang }
            ?: contents
                ?.firstOrNull { it.lang == "en" }
    }
}
