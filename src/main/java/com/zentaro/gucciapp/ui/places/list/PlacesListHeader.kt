/*
 * Fills the intro banner at the top of the places list: once its layout has finished inflating,
 * the view styles a remotely localized intro string through StringParser and puts the result into
 * its text child.
 */
package com.zentaro.gucciapp.ui.places.list

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getRemoteLocalized
import com.zentaro.gucciapp.databinding.ViewPlacesListHeaderBinding
import com.zentaro.gucciapp.utils.StringParser

class PlacesListHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    companion object {
        fun newsInstance(parent: ViewGroup): PlacesListHeader {
            // Inflates without attaching to the parent, so the caller must add the returned view
            // itself.
            return ViewPlacesListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Dark, light, 17-size style applied to the whole intro text.
        val state = StringParser.State().apply {
            fgColor = Color.parseColor("#1b1b1b")
            fontSize = 17
            fontType = "light"
            kerning = 0.0f
            lineSpacing = 5.0f
        }
        val parsed = StringParser(state, context).parse(getRemoteLocalized("places_intro"))
        findViewById<TextView>(R.id.text).text = parsed
    }
}
