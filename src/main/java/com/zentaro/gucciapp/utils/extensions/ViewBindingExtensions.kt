/*
 * Display size, resource and unit conversion helpers, all resolved through the binding's root view
 * context and its display metrics.
 */
package com.zentaro.gucciapp.utils.extensions

import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

fun ViewBinding.dpToPx(value: Float): Int = root.dpToPx(value)

fun ViewBinding.displayHeight(): Int {
    val displayMetrics = this.root.context.resources.displayMetrics
    return displayMetrics.heightPixels
}

fun ViewBinding.displayWidth(): Int {
    val displayMetrics = this.root.context.resources.displayMetrics
    return displayMetrics.widthPixels
}

fun ViewBinding.color(@ColorRes value: Int): Int {
    return ContextCompat.getColor(this.root.context, value)
}

fun ViewBinding.drawable(@DrawableRes value: Int): Drawable? {
    return ContextCompat.getDrawable(this.root.context, value)
}

/**
 * Treats value as dp and returns pixels truncated to Int: 10 at density 2.0 gives 20, and 10 at
 * density 1.5 gives 15.
 */
fun ViewBinding.toDp(value: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value.toFloat(),
        this.root.context.resources.displayMetrics
    ).toInt()
}
