/*
 * Builds a pill-shaped call-to-action button that has a selected look and an unselected look. The
 * init block stacks two views inside this layout: a rounded container holding a centered TextView,
 * and a second rounded container aligned over it that only draws a stroke. Assigning the text, a
 * color or ctaSelected runs updateText, updateColors or both. updateText restyles the label and
 * resizes the button to fit it, and updateColors repaints the fill and the stroke. The top-level
 * function turns optional color strings into the values such setters take.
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
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.Utils

import java.util.Locale

class SubsectionCtaView @JvmOverloads constructor (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private var buttonContainer: RelativeLayout? = null
    private var button: TextView? = null
    private var borderContainer: RelativeLayout? = null

    init {
        val ctaHeight = Utils.dpToPx(31.0f, context)

        buttonContainer = RelativeLayout(context)
        // The generated id lets the border overlay's alignment rules refer to this container.
        val buttonContainerId = View.generateViewId()
        buttonContainer?.id = buttonContainerId

        buttonContainer?.setBackgroundResource(R.drawable.content_cta_clear_background)
        (buttonContainer?.background as? GradientDrawable)?.cornerRadius = ctaHeight * 0.5f
        // Clipping to the rounded outline keeps the child TextView's background color from showing
        // square corners.
        buttonContainer?.clipToOutline = true

        val buttonContainerLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ctaHeight
        )
        buttonContainerLayoutParams.addRule(CENTER_HORIZONTAL)
        buttonContainerLayoutParams.topMargin = Utils.dpToPx(4.0f, context)
        buttonContainerLayoutParams.bottomMargin = Utils.dpToPx(4.0f, context)
        buttonContainer?.layoutParams = buttonContainerLayoutParams

        addView(buttonContainer)

        button = TextView(context)
        button?.gravity = Gravity.CENTER
        buttonContainer?.addView(button)

        // The label fills the container for now, but updateText later replaces this width with a
        // measured one.
        button?.layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        // This container has no children and is added after buttonContainer, so it draws on top
        // and the button's fill never covers its stroke.
        borderContainer = RelativeLayout(context)

        borderContainer?.setBackgroundResource(R.drawable.content_cta_clear_background)
        (borderContainer?.background as? GradientDrawable)?.cornerRadius = ctaHeight * 0.5f
        borderContainer?.clipToOutline = true

        // The border overlay matches the bounds of the button container
        val borderContainerLayoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ctaHeight
        )
        // With both ALIGN_START and ALIGN_END set, the overlay's width comes from the container's
        // edges rather than from WRAP_CONTENT.
        borderContainerLayoutParams.addRule(ALIGN_TOP, buttonContainerId)
        borderContainerLayoutParams.addRule(ALIGN_BOTTOM, buttonContainerId)
        borderContainerLayoutParams.addRule(ALIGN_START, buttonContainerId)
        borderContainerLayoutParams.addRule(ALIGN_END, buttonContainerId)

        borderContainer?.layoutParams = borderContainerLayoutParams

        addView(borderContainer)
    }

    /**
     * Initial values do not run these setters, so the view shows no label or colors until a
     * property is assigned. ctaSelected refreshes both text and colors because it switches the
     * text color and the fill.
     */
    var ctaSelected = false
        set(value) {
            field = value
            updateText()
            updateColors()
        }

    var text: String? = null
        set(value) {
            field = value
            updateText()
        }



    var textColor: Int = 0
        set(value) {
            field = value
            updateText()
        }
    var selectedTextColor: Int = 0
        set(value) {
            field = value
            updateText()
        }

    var bgColor: Int = 0
        set(value) {
            field = value
            updateColors()
        }

    var selectedBgColor: Int = 0
        set(value) {
            field = value
            updateColors()
        }

    var borderColor: Int = 0
        set(value) {
            field = value
            updateColors()
        }

    private fun updateText() {
        // A null value clears the label and skips the resize, so the previous width stays.
        val trimmedText = text?.trim()
        if (trimmedText == null) {
            button?.text = null; return
        }

        // The state gives the parser the normal or selected text color, plus a fixed font type,
        // size 15 and kerning.
        val state = StringParser.State()
        if (!ctaSelected) {
            state.fgColor = textColor
        } else {
            state.fgColor = selectedTextColor
        }
        state.fontType = "medium"
        state.fontSize = 15
        state.kerning = 0.005f

        val parser = StringParser(state, context)
        val spannable = parser.parse(trimmedText)
        button?.text = spannable

        // Width is the measured text width plus horizontal padding
        val layout = StaticLayout.Builder.obtain(spannable, 0, spannable.length, TextPaint(
        ), 10000).build()
        // The layout is 10000 wide, which keeps a short label on one line, so getLineWidth(0) is
        // the whole label's width; a width of 120 becomes dpToPx(166) once 46 is added.
        button?.let { view ->
            val params = view.layoutParams as RelativeLayout.LayoutParams
            params.width = Utils.dpToPx(46 + (layout.getLineWidth(0)), context)
            view.layoutParams = params
        }
    }

    private fun updateColors() {
        // When unselected, the stroke uses borderColor and the fill uses bgColor; when selected,
        // the stroke and the fill both use selectedBgColor, so the outline matches the fill.
        if (!ctaSelected) {
            (borderContainer?.background as? GradientDrawable)?.setStroke(Utils.dpToPx(1.5f, context), borderColor)
            button?.setBackgroundColor(bgColor)
        } else {
            (borderContainer?.background as? GradientDrawable)?.setStroke(Utils.dpToPx(1.5f, context), selectedBgColor)
            button?.setBackgroundColor(selectedBgColor)
        }

    }
}

/**
 * Each color string goes through Color.parseColor, which throws IllegalArgumentException on an
 * unknown format. A null gives a fixed default: transparent fill, white text and border, white
 * selected text and black selected fill.
 */
fun setSubsectionCtaProperties(
   ctaView: ContentReferenceCtaView,
   bgColor: String? = null,
   textColor: String? = null,
   text: String? = null,
   borderColor: String? = null,
   selectedTextColor: String? = null,
   selectedBgColor: String? = null
) {
    ctaView.bgColor = bgColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT
    ctaView.textColor = textColor?.let { Color.parseColor(it) } ?: Color.WHITE
    // Locale.ROOT keeps upper-casing independent of the device language, for example the Turkish
    // dotted i. Null text gets a fixed fallback string.
    ctaView.text = text?.uppercase(Locale.ROOT) ?: "dsadsadsa"
    ctaView.borderColor = borderColor?.let { Color.parseColor(it) } ?: Color.WHITE
    ctaView.selectedTextColor = selectedTextColor?.let { Color.parseColor(it) } ?: Color.WHITE
    ctaView.selectedBgColor = selectedBgColor?.let { Color.parseColor(it) } ?: Color.BLACK
}
