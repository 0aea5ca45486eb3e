/*
 * Maps a style name to fill, text and stroke colors, wraps the fill and stroke in a new
 * GradientDrawable and pushes everything through CtaView's setters.
 */
package com.zentaro.gucciapp.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

fun CtaView.setCtaProperties(style: String,
                             text: String? = null,
                             active: Boolean? = false,
                             textAllCaps: Boolean? = true) {

    // Only the primary styles get a fill; e.g. SECONDARY resolves to a transparent fill, black
    // text and a black 2px stroke, and an unknown style to a transparent fill, white text and a
    // transparent stroke.
    val bgColorValue = when (style) {
        CTAStyle.PRIMARY.style -> Color.BLACK
        CTAStyle.PRIMARY_INVERTED.style -> Color.WHITE
        else -> Color.TRANSPARENT
    }

    val textColorValue = when (style) {
        CTAStyle.PRIMARY.style -> Color.WHITE
        CTAStyle.PRIMARY_INVERTED.style -> Color.BLACK
        CTAStyle.SECONDARY.style -> Color.BLACK
        CTAStyle.SECONDARY_INVERTED.style -> Color.WHITE
        else -> Color.WHITE
    }

    val strokeColorValue = when (style) {
        CTAStyle.SECONDARY.style -> Color.BLACK
        CTAStyle.SECONDARY_INVERTED.style -> Color.WHITE
        else -> Color.TRANSPARENT
    }

    val drawable = GradientDrawable()
    drawable.setColor(bgColorValue)
    drawable.setStroke(2, strokeColorValue)

    backgroundColor = drawable
    textColor = textColorValue
    // Text is upper-cased only when textAllCaps is exactly true; null text becomes an empty
    // string.
    this.text = if (textAllCaps == true) text?.uppercase() ?: "" else text ?: ""
    // The parameter defaults to false, but an explicit null becomes true.
    this.active = active ?: true
}
