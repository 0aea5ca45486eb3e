/*
 * Converts a nullable color string into a Compose Color, returning null for blank or unparseable
 * input.
 */
package com.zentaro.gucciapp.composeElements.utils

import android.util.Log
import androidx.compose.ui.graphics.Color

fun Color.Companion.parse(colorString: String?): Color? {
    if (colorString.isNullOrBlank()) return null
    // A malformed string is logged at debug level and becomes null rather than an exception.
    return try { Color(android.graphics.Color.parseColor(colorString)) } catch (e: IllegalArgumentException) {
        Log.d("Color.parse", "Error parsing color string: $colorString", e)
        null
    }
}
