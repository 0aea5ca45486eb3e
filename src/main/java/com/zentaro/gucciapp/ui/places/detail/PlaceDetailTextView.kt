/*
 * Renders one text block of a place detail screen from a PlaceContentModel. Assigning content runs
 * update, which sets the background, fills the inner text view either as plain text or through
 * StringParser, applies an alignment keyword and sets margins. parseHtml, kerning, lineSpacing and
 * textColor are read only inside update, so they must be set before content or they take effect
 * only on the next assignment. newInstance inflates the bound layout, so the text child exists
 * when update runs.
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
import com.zentaro.gucciapp.databinding.ViewPlaceDetailTextBinding
import com.zentaro.gucciapp.legacy.data.models.PlaceContentModel
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.setCustomAlignment

class PlaceDetailTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Every assignment reruns update, even one that passes the same model again. Null is stored
     * but leaves the current display unchanged, because update returns early.
     */
    var content: PlaceContentModel? = null
        set(value) {
            field = value
            update()
        }

    /**
     * When false, the text is shown raw with a fixed light typeface, and kerning, lineSpacing and
     * textColor are ignored.
     */
    var parseHtml = false
    var kerning: Float = 0f
    var lineSpacing: Float = 1f
    var textColor: Int = Color.BLACK

    private fun update() {
        val content = this.content ?: return

        // A null backgroundColor gives a transparent view. A string that Color.parseColor cannot
        // read throws IllegalArgumentException.
        this.setBackgroundColor(content.backgroundColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT)

        if (!parseHtml) {
            findViewById<TextView>(R.id.text).typeface = Utils.getGucciSansLight(context)
            findViewById<TextView>(R.id.text).text = content.text
        } else {
            val state = StringParser.State()
            state.headerShouldChangeFont = true
            // Parsed text always uses size 16 and lets headers switch font; the other style values
            // come from this view's properties.
            state.fontSize = 16
            state.fgColor = textColor
            state.kerning = kerning
            state.lineSpacing = lineSpacing

            val stringParser = StringParser(state, context)
            // A null text is parsed as an empty string, so the view is cleared instead of keeping
            // old text.
            findViewById<TextView>(R.id.text).text = stringParser.parse(content.text ?: "")
            findViewById<TextView>(R.id.text).setCustomAlignment(stringParser.alignment)
        }

        // This runs after the parser's alignment, so a recognised keyword overrides it. Any other
        // value, including null, keeps the alignment already set.
        when (content.textAlignment) {
            "middle" -> findViewById<TextView>(R.id.text).textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            "left" -> findViewById<TextView>(R.id.text).textAlignment = TextView.TEXT_ALIGNMENT_TEXT_START
            "right" -> findViewById<TextView>(R.id.text).textAlignment = TextView.TEXT_ALIGNMENT_TEXT_END
        }

        // Negative margins are clamped to zero: marginLeft -4 gives 0 px, while 8 becomes
        // dpToPx(8f). The params are assigned back so the text view picks up the change.
        val layoutParams = findViewById<TextView>(R.id.text).layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(
                Utils.dpToPx(if (content.marginLeft > 0) content.marginLeft.toFloat() else 0f, context),
                Utils.dpToPx(if (content.marginTop > 0) content.marginTop.toFloat() else 0f, context),
                Utils.dpToPx(if (content.marginRight > 0) content.marginRight.toFloat() else 0f, context),
                Utils.dpToPx(if (content.marginBottom > 0) content.marginBottom.toFloat() else 0f, context)
        )

        findViewById<TextView>(R.id.text).layoutParams = layoutParams
    }

    companion object {
        /**
         * The view is inflated without attaching it, so the caller must add the returned root to
         * parent itself.
         */
        fun newInstance(parent: ViewGroup): PlaceDetailTextView {
            val binding = ViewPlaceDetailTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return binding.root
        }
    }
}
