/*
 * Fills a ContentReferenceCtaView from optional color strings, parsing each with Color.parseColor
 * and falling back to defaults when a value is null.
 */
package com.zentaro.gucciapp.view

import android.graphics.Color

fun ContentReferenceCtaView.setCtaProperties(
        bgColor: String? = null,
        textColor: String? = null,
        text: String? = null,
        borderColor: String? = null,
        selectedTextColor: String? = null,
        selectedBgColor: String? = null
) {
    this.bgColor = bgColor?.let(Color::parseColor) ?: Color.BLACK
    this.textColor = textColor?.let(Color::parseColor) ?: Color.WHITE
    // Null text becomes an empty string rather than null, so the label is still parsed and sized.
    this.text = text?.uppercase() ?: ""
    this.borderColor = borderColor?.let(Color::parseColor) ?: Color.LTGRAY
    this.selectedTextColor = selectedTextColor?.let(Color::parseColor) ?: Color.WHITE
    this.selectedBgColor = selectedBgColor?.let(Color::parseColor) ?: Color.BLACK
}
