/*
 * Shows a full-width call-to-action button: a 48dp-tall FrameLayout with 16dp side margins holds a
 * centered TextView whose text is parsed in a heavy style at size 15. Setting text or textColor
 * re-runs updateText, so the parsed text always picks up the current color. Setting
 * backgroundColor swaps the container's drawable, and setting active fades the label in or out.
 */
package com.zentaro.gucciapp.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.extensions.dpToPx

class CtaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var buttonContainer: FrameLayout
    private var button: TextView

    var text: String? = null
        set(text) {
            field = text
            updateText()
        }
    var textColor: Int = Color.TRANSPARENT
        set(textColor) {
            field = textColor
            // The color is set on the TextView and is also fed into the parser state in
            // updateText, so both paths agree.
            button.setTextColor(field)
            updateText()
        }
    var backgroundColor: GradientDrawable = GradientDrawable()
    set(value) {
        field = value
        // Assigning a new drawable replaces the resource background set in init.
        buttonContainer.background = value
    }
    var active: Boolean = true
        set(value) {
            field = value
            // The fade starts from the current alpha, so toggling during a fade carries on from
            // where it is; inactive leaves the label at 10% opacity instead of hiding it, and the
            // animation runs even when the value is unchanged.
            val animator = ObjectAnimator.ofFloat(button, View.ALPHA, button.alpha, if (value) 1f else .1f)
            animator.duration = 350
            animator.start()
        }

    init {
        buttonContainer = FrameLayout(context)
            .apply {
                setBackgroundResource(R.drawable.content_cta_clear_background)
                clipToOutline = true
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dpToPx(CTA_HEIGHT))
                    .apply {
                        setMargins(dpToPx(HORIZONTAL_CTA_MARGIN), 0, dpToPx(HORIZONTAL_CTA_MARGIN), 0)
                        gravity = Gravity.CENTER
                    }
            }
            .also(::addView)

        button = TextView(context)
            .apply {
                gravity = Gravity.CENTER
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            }
            .also { buttonContainer.addView(it) }
    }

    private fun updateText() {
        val trimmedText = text?.trim()
        // Null clears the label; any other value, even one that is empty after trimming, is
        // parsed.
        if (trimmedText == null) {
            button.text = null
            return
        }

        // Apply inline formattings
        var textState = StringParser.State()
        textState.fgColor = textColor
        textState.fontType = FONT_TYPE_HEAVY
        textState.fontSize = CTA_TEXT_FONT_SIZE
        textState.kerning = .005f
        val formattedText = StringParser(textState, context).parse(trimmedText)

        button.text = formattedText
    }

    companion object {
        private const val CTA_HEIGHT = 48
        private const val CTA_TEXT_FONT_SIZE = 15
        private const val HORIZONTAL_CTA_MARGIN = 16
        private const val FONT_TYPE_HEAVY = "heavy"
    }
}
