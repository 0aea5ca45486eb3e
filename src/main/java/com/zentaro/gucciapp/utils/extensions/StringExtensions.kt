/*
 * Parses a colour string such as "#FF0000", and returns defaultColor for null, empty or unparsable
 * input.
 */
package com.zentaro.gucciapp.utils.extensions

import android.graphics.Color

fun String?.getColor(defaultColor: Int = Color.TRANSPARENT): Int {
    this ?: return defaultColor
    val color = if (this.isEmpty()) null else kotlin.runCatching {
        Color.parseColor(this)
    }.getOrNull()
    return color ?: defaultColor
}
