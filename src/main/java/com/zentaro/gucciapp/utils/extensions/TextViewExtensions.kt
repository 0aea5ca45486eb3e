/*
 * Reads line height and text size from a text appearance style resource, each through a
 * one-attribute lookup that is recycled after the value is read.
 */
package com.zentaro.gucciapp.utils.extensions

import android.annotation.SuppressLint
import android.content.res.TypedArray
import android.os.Build
import android.widget.TextView
import androidx.annotation.StyleRes

@SuppressLint("ResourceType")
fun TextView.getLineHeight(@StyleRes styleRes: Int): Int? {
    // The lineHeight attribute is only read on API 28 (P) and above; older versions get null.
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        null
    } else {
        context.obtainStyledAttributes(styleRes, intArrayOf(android.R.attr.lineHeight))
            .extractValue<Float>(0)?.toInt()
    }
}

@SuppressLint("ResourceType")
fun TextView.getFontSize(@StyleRes styleRes: Int): Int {
    return context.obtainStyledAttributes(styleRes, intArrayOf(android.R.attr.textSize))
        .extractValue<Float>(0)!!.toInt()
}

private inline fun <reified T: Number> TypedArray.extractValue(index: Int): T? {
    return when (T::class) {
        Int::class -> getInt(index, -1) as T
        String::class -> getString(index) as T
        // getFloat throws NumberFormatException for dimension values such as 16sp, so those are
        // read with getDimension in pixels; -1 marks a missing attribute.
        Float::class -> try {
            getFloat(index, -1f) as T
        } catch (ex: NumberFormatException) {
            getDimension(index, -1f) as T
        }
        else -> null
    }.also { recycle() }
}
