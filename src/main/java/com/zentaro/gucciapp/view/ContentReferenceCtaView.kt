/*
 * Builds a pill-shaped call-to-action chip: a 31dp-tall, horizontally centered container whose
 * TextView child carries the formatted text and the fill color, plus a second container laid over
 * it with the same bounds that draws only the stroke. Every public property setter stores its
 * value and at once re-runs updateText, updateColors or both, so the chip always shows the latest
 * values and callers may set them in any order. The ctaSelected flag switches both helpers between
 * the normal and selected color sets. The measured text width sets the button width, which in turn
 * sizes both containers.
 */
package com.zentaro.gucciapp.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.Utils

class ContentReferenceCtaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    private var buttonContainer: RelativeLayout
    private var button: TextView
    private var borderContainer: RelativeLayout

    var bgColor: Int = Color.TRANSPARENT
        set(bgColor) {
            field = bgColor
            updateColors()
        }
    var textColor: Int = Color.TRANSPARENT
        set(textColor) {
            field = textColor
            updateText()
        }
    var borderColor: Int = Color.TRANSPARENT
        set(borderColor) {
            field = borderColor
            updateColors()
        }
    /**
     * In the selected state this color is used for both the fill and the stroke, so a selected
     * chip shows no separate border color.
     */
    var selectedBgColor: Int = Color.TRANSPARENT
        set(selectedBgColor) {
            field = selectedBgColor
            updateColors()
        }
    /**
     * Text colors reach the label only through the parser state in updateText, so changing either
     * one re-parses the text rather than recoloring the TextView.
     */
    var selectedTextColor: Int = Color.TRANSPARENT
        set(selectedTextColor) {
            field = selectedTextColor
            updateText()
        }
    var text: String? = null
        set(text) {
            field = text
            updateText()
        }
    var ctaSelected: Boolean = false
        set(value) {
            field = value
            updateText()
            updateColors()
        }

    init {
        // Constants
        val buttonHeight = Utils.dpToPx(31f, context)
        // Add RelativeLayout (button container) holding the colored button
        buttonContainer = RelativeLayout(context).apply {
            // The id is needed because borderContainer's ALIGN_* rules reference it; without one
            // those rules could not resolve and the border would not follow the button.
            val containerId = View.generateViewId()
            this.id = containerId
            setBackgroundResource(R.drawable.content_cta_clear_background)
            val shape = (background as? GradientDrawable)
            // A radius of half the height turns the ends into semicircles, e.g. a 31dp height
            // gives a 15.5dp radius; if the drawable is not a GradientDrawable the cast yields
            // null and the corners stay as drawn.
            shape?.cornerRadius = buttonHeight * 0.5f
            // Clipping to the outline keeps the button's solid background inside the rounded
            // shape.
            clipToOutline = true
            layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, buttonHeight).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                topMargin = Utils.dpToPx(4f, context)
                bottomMargin = Utils.dpToPx(4f, context)
            }
        }
        this.addView(buttonContainer)

        // Add Button inside buttonContainer
        button = TextView(context).apply {
            gravity = Gravity.CENTER
            layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT)
        }
        buttonContainer.addView(button)

        // Add RelativeLayout (border container) above the buttonContainer
        borderContainer = RelativeLayout(context).apply {
            setBackgroundResource(R.drawable.content_cta_clear_background)
            val shape = (background as? GradientDrawable)
            shape?.cornerRadius = buttonHeight * 0.5f
            clipToOutline = true
            layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, buttonHeight).apply {
                // Pinning all four edges to buttonContainer makes the border cover it exactly, and
                // because it is added after buttonContainer it draws on top, so the stroke stays
                // visible over the fill.
                addRule(RelativeLayout.ALIGN_TOP, buttonContainer.id)
                addRule(RelativeLayout.ALIGN_BOTTOM, buttonContainer.id)
                addRule(RelativeLayout.ALIGN_START, buttonContainer.id)
                addRule(RelativeLayout.ALIGN_END, buttonContainer.id)
            }
        }
        this.addView(borderContainer)
    }

    private fun updateText() {
        val trimmedText = text?.trim()
        // Null text clears the label and skips sizing, so the button keeps its previous width.
        if (trimmedText == null) {
            button.text = null
            return
        }

        // Apply inline formattings
        var textState = StringParser.State()
        textState.fgColor = if (!ctaSelected) textColor else selectedTextColor
        textState.fontType = "medium"
        textState.fontSize = 15
        textState.kerning = .005f
        val formattedText = StringParser(textState, context).parse(trimmedText)

        button.text = formattedText

        // Adjust button size to text size to leave contrast between button and border
        val staticLayout = StaticLayout
                .Builder
                .obtain(formattedText, 0, formattedText.length, TextPaint(), 10_000)
                .build()

        // The layout is built 10,000 px wide, so text shorter than that stays on one line and
        // getLineWidth(0) is its full measured width; that width plus 46 goes through dpToPx, e.g.
        // a width of 100 yields dpToPx(146). Because the container wraps its content, this width
        // also sizes the container and the border aligned to it.
        button.let {
            val params = it.layoutParams as RelativeLayout.LayoutParams
            params.width = Utils.dpToPx(46 + staticLayout.getLineWidth(0), context)
            it.layoutParams = params
        }
    }

    private fun updateColors() {
        // Unselected, the overlay gets a 1.5dp stroke in borderColor and the button gets bgColor;
        // selected, both use selectedBgColor, so the border merges into the fill.
        if (!ctaSelected) {
            val shape = (borderContainer.background as? GradientDrawable)
            shape?.setStroke(Utils.dpToPx(1.5f, context), borderColor)
            button.setBackgroundColor(bgColor)
        } else {
            val shape = (borderContainer.background as? GradientDrawable)
            shape?.setStroke(Utils.dpToPx(1.5f, context), selectedBgColor)
            button.setBackgroundColor(selectedBgColor)
        }
    }
}
