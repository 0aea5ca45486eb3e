/*
 * Context shortcuts for colors, screen metrics, dp conversion, preferences, AR support and reading
 * one styled attribute. The dp size helpers divide pixels by density, so 1080 px at density 2.625
 * gives about 411.4 dp.
 */
package com.zentaro.gucciapp.utils.extensions

import android.content.Context
import android.content.SharedPreferences
import android.util.TypedValue
import androidx.core.content.ContextCompat
import com.google.ar.core.ArCoreApk

fun Context.color(value: Int) = ContextCompat.getColor(this, value)

fun Context.displayWidth() = resources.displayMetrics.widthPixels

fun Context.displayHeight() = resources.displayMetrics.heightPixels

fun Context.displayDensity() = resources.displayMetrics.density

fun Context.displayWidthDp() = resources.displayMetrics.widthPixels / displayDensity()

fun Context.displayHeightDp() = resources.displayMetrics.heightPixels / displayDensity()

fun Context?.checkTryOnAvailability() =  ArCoreApk.getInstance().checkAvailability(this).isSupported

/**
 * applyDimension multiplies by density and toInt truncates, so 3 dp at density 2.625 gives 7 px
 * rather than 7.875.
 */
fun Context.dpToPx(value: Float): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

fun Context.dpToPx(value: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

fun Context.sharedPreferences(name: String, mode: Int = Context.MODE_PRIVATE): SharedPreferences =
    getSharedPreferences(name, mode)

/**
 * The attribute is read from a one-entry array at index 0. A missing Float or Int comes back as
 * -1, a missing String as null, and any other T throws.
 */
inline fun <reified T : Any> Context.getStyledAttribute(styleRes: Int, attrRes: Int): T? {
    val attrs = obtainStyledAttributes(styleRes, intArrayOf(attrRes))

    val result = when(T::class) {
        // Falls back to a dimension when the attribute is not a plain float.
        Float::class -> try {
            attrs.getFloat(0, -1f)
        } catch (e: NumberFormatException) {
            attrs.getDimension(0, -1f)
        }
        Int::class -> attrs.getInt(0, -1)
        String::class -> attrs.getString(0)
        else -> throw UnsupportedOperationException("This type is currently unsupported")
    }

    // After recycle, attrs must not be read again, so the result is taken before this call.
    attrs.recycle()
    return (result as T?)
}
