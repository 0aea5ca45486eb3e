/*
 * Shows a footer label holding the localized places_back_top string in upper case, styled black,
 * heavy, size 12 and with slight kerning through StringParser. The text is set once in
 * onFinishInflate, after the child views exist, so the inflated layout must contain a TextView
 * with id text.
 */
package com.zentaro.gucciapp.ui.places.detail

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.core_language.getLocalized
import com.zentaro.gucciapp.databinding.ViewPlaceDetailFooterBinding
import com.zentaro.gucciapp.utils.StringParser
import java.util.Locale

class PlaceDetailFooterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        fun newInstance(parent: ViewGroup): PlaceDetailFooterView {
            val binding = ViewPlaceDetailFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return binding.root
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Locale.ROOT keeps the upper-casing independent of the device language; for example, it
        // avoids the Turkish dotted capital I.
        val text = getLocalized("places_back_top").uppercase(Locale.ROOT)

        val state = StringParser.State()
        state.fgColor = Color.BLACK
        state.fontSize = 12
        state.fontType = "heavy"
        state.kerning = 0.0015f

        findViewById<TextView>(R.id.text).text = StringParser(state, context).parse(text)
    }
}
