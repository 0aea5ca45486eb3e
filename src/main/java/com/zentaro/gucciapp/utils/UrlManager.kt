/*
 * Rewrites a remote resource URL for the device's current country, returning the string unchanged
 * when it is rejected as invalid.
 */
package com.zentaro.gucciapp.utils

import com.zentaro.gucciapp.GucciApplication
import com.zentaro.gucciapp.core_language.Language
import com.zentaro.utils.InvalidRemoteResourceUrlException
import com.zentaro.utils.getRemoteResourceUrl

object UrlManager {

    // Falls back to the original url when it is not a valid remote resource url
    fun getSafeUrl(url: String): String {
        val country = Language.getCountry(GucciApplication.instance.applicationContext)

        return try {
            url.getRemoteResourceUrl(country)
        } catch (e: InvalidRemoteResourceUrlException) {
            url
        }
    }
}
