/*
 * Clickable text span that passes its url to an optional callback when tapped, and draws its text
 * in a fixed dark color with no underline.
 */
package com.zentaro.gucciapp.ui.myaccount.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class MyAccountURLSpan(val url: String): ClickableSpan() {

    var onUrlSelected: ((newUrl: String) -> Unit)? = null

    override fun onClick(widget: View) {
        onUrlSelected?.invoke(url)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = Color.parseColor("#313131")
        ds.isUnderlineText = false
    }
}
