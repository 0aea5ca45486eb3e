/*
 * Shows one call-to-action button whose label is styled through StringParser and whose container
 * is sized to fit the label text. Setting content runs update, which returns early while content
 * is null. textColor is read only inside update, so it must be set before content, or update must
 * be called again, for a new color to take effect. The button's background comes from the hex
 * string in content's textColor, and is transparent when that is absent.
 */
package com.zentaro.gucciapp.ui.places.detail

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.databinding.ViewPlaceDetailCtaBinding
import com.zentaro.gucciapp.legacy.data.models.PlaceContentModel
import com.zentaro.gucciapp.utils.CustomTypefaceSpan
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.Utils

class PlaceDetailCtaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        fun newInstance(parent: ViewGroup): PlaceDetailCtaView {
            val binding = ViewPlaceDetailCtaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return binding.root
        }
    }

    var content: PlaceContentModel? = null
        set(value) {
            field = value
            update()
        }
    var textColor = Color.WHITE

    fun update() {
        val content = this.content ?: return

        val buttonContainer = findViewById<RelativeLayout>(R.id.buttonContainer)
        // Clips the button to the container's outline, so the container's background shape also
        // bounds the button.
        buttonContainer.clipToOutline = true

        val text = content.text ?: ""
        val state = StringParser.State()
        state.kerning = 0.002f
        state.fontSize = 12
        state.fontType = "heavy"
        state.fgColor = textColor
        val button = findViewById<TextView>(R.id.button)
        val stringWithStyleParser = StringParser(state, button.context)
        button.text = stringWithStyleParser.parse(text)
        button.setTextColor(textColor)
        // Color.parseColor throws IllegalArgumentException on a malformed color string.
        button.setBackgroundColor(content.textColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT)

        // This Paint exists only to measure the label; measureText receives
        // spannableText.toString(), which drops the span, so the measured width depends on the 14dp
        // text size and the default typeface, not on the heavy font.
        val paint = Paint()
        paint.isAntiAlias = true
        paint.strokeWidth = 1f
        paint.strokeCap = Paint.Cap.ROUND
        paint.textSize = Utils.dpToPx(14f, context).toFloat()
        val spannableText = SpannableString(text)
        val kerning = 0.002f
        val fontSize = 12
        val typeface = Utils.getGucciSansHeavy(context)
        val customTypefaceSpan = CustomTypefaceSpan("", typeface)
        customTypefaceSpan.kerning = kerning
        customTypefaceSpan.fontSize = fontSize
        spannableText.setSpan(customTypefaceSpan, 0, text.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

        // Button width fits the measured text plus horizontal padding
        val size = Utils.dpToPx(80f, context) + paint.measureText(spannableText.toString())

        val layoutParams = buttonContainer.layoutParams as LayoutParams
        layoutParams.width = size.toInt()
        // A zero or negative marginTop keeps whatever top margin the layout already defines.
        if (content.marginTop > 0) {
            layoutParams.topMargin = Utils.dpToPx(content.marginTop.toFloat(), context)
        }
        buttonContainer.layoutParams = layoutParams
    }
}
