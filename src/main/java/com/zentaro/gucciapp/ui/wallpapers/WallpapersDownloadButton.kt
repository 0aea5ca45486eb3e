/*
 * Builds a pill-shaped download button entirely in code. A clipped container stacks a text label,
 * a progress checkbox, an indeterminate spinner and a translucent dark overlay, in that order, so
 * the overlay draws on top. Callers call showProgress when work starts, which cross-fades the
 * label out and the checkbox in. hideProgress then runs a 1.5 s check animation whose completion
 * fades the label back. The colour setters push each value into both the label and the checkbox,
 * and re-run text styling so the label picks up the new colour.
 */
package com.zentaro.gucciapp.ui.wallpapers

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.zentaro.gucciapp.R
import com.zentaro.gucciapp.composeElements.components.ProgressCheckboxView
import com.zentaro.gucciapp.utils.StringParser
import com.zentaro.gucciapp.utils.Utils
import com.zentaro.gucciapp.utils.extensions.dpToPx
import com.zentaro.gucciapp.utils.extensions.gone
import com.zentaro.gucciapp.utils.extensions.isGone
import com.zentaro.gucciapp.utils.extensions.visible

class WallpapersDownloadButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private var buttonContainer: RelativeLayout? = null
    private var button: TextView? = null
    private var checkbox: ProgressCheckboxView? = null
    private var progress: ProgressBar? = null
    private var blackLayer: View
    /**
     * The setter stores the raw value and then lets updateText replace it with styled text parsed
     * from that same string; the getter returns whatever the label currently shows.
     */
    var text: String
        get() {
            return button?.text.toString()
        }
        set(value) {
            button?.text = value
            updateText()
        }
    /**
     * updateText must run again because the colour is baked into the parsed text, not just the
     * TextView's text colour.
     */
    var ctaForegroundColor: Int = Color.WHITE
        set(value) {
            field = value
            button?.setTextColor(value)
            checkbox?.fgColor = value
            updateText()
        }
    var ctaBackgroundColor: Int = Color.BLACK
        set(value) {
            field = value
            button?.setBackgroundColor(value)
            checkbox?.bgColor = value
        }
    /**
     * True maps to GONE and false to VISIBLE on the overlay.
     */
    var blackLayerHidden: Boolean
        get() = blackLayer.isGone()
        set(value) {
            blackLayer.visibility = if (value) GONE else VISIBLE
        }

    init {

        blackLayer = View(getContext())
        buttonContainer = RelativeLayout(context)
        buttonContainer?.setBackgroundResource(R.drawable.content_cta_clear_background)
        // Clipping to the outline makes the rounded background shape trim the label's solid colour
        // and the overlay at the corners.
        buttonContainer?.clipToOutline = true
        var params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT)
        params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        buttonContainer?.layoutParams = params
        addView(buttonContainer)

        button = TextView(context)
        button?.setTextColor(ctaForegroundColor)
        button?.setBackgroundColor(ctaBackgroundColor)
        button?.gravity = Gravity.CENTER
        params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT)
        button?.layoutParams = params
        buttonContainer?.addView(button)

        checkbox = ProgressCheckboxView(context)
        // A 60 dp square centred over the label, starting fully transparent so only the label
        // shows until showProgress.
        params = RelativeLayout.LayoutParams(Utils.dpToPx(60f, context), Utils.dpToPx(60f, context))
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        checkbox?.layoutParams = params
        checkbox?.alpha = 0f
        buttonContainer?.addView(checkbox)

        params = RelativeLayout.LayoutParams(dpToPx(50f), dpToPx(50f))
        progress = ProgressBar(context).apply {
            isIndeterminate = true
            indeterminateTintList = ColorStateList.valueOf(Color.WHITE)
            indeterminateTintMode = PorterDuff.Mode.SRC_IN
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            layoutParams = params
            gone()
            buttonContainer?.addView(this)
        }

        params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        blackLayer.layoutParams = params
        blackLayer.gone()
        // Semi-transparent black added last, so it covers the label, checkbox and spinner when
        // shown.
        blackLayer.setBackgroundColor(Color.parseColor("#66000000"))
        buttonContainer?.addView(blackLayer)
    }

    fun showProgress() {
        progress?.visible()
        checkbox?.empty = true
        // Both animators play together for 500 ms, swapping the label's visibility for the
        // checkbox's.
        val anim1 = ObjectAnimator.ofFloat(button, View.ALPHA, 1f, 0f)
        val anim2 = ObjectAnimator.ofFloat(checkbox, View.ALPHA, 0f, 1f)
        with (AnimatorSet()) {
            duration = 500
            play(anim1).with(anim2)
            start()
        }
    }

    fun hideProgress() {
        progress?.gone()
        // Resets the checkbox to 0 so the check animation always draws from the start, even after
        // an earlier run.
        checkbox?.percent = 0f
        checkbox?.empty = false
        animateCheck { restoreButton() }
    }

    private fun updateText() {
        text?.let { text ->
            val state = StringParser.State()
            state.fgColor = ctaForegroundColor
            state.fontType = "heavy"
            state.fontSize = 16
            state.kerning = 0.015f
            val formatter = StringParser(state, context)
            button?.text = formatter.parse(text)

            // Assumes the background resource is a GradientDrawable; the cast throws otherwise.
            val shape = buttonContainer?.background as GradientDrawable
            // Half the height gives pill-shaped ends, e.g. a 66 px tall container gets 33 px
            // corners. Before layout the height is 0, so the radius check leaves the drawable's
            // own radius in place.
            val radius = (buttonContainer?.height ?: 66) * 0.5f
            if (radius > 0) {
                shape.cornerRadius = radius
            }
        } ?: run {
            button?.setText(null)
        }
    }

    private fun restoreButton() {
        val anim1 = ObjectAnimator.ofFloat(button, View.ALPHA, 0f, 1f)
        val anim2 = ObjectAnimator.ofFloat(checkbox, View.ALPHA, 1f, 0f)
        with (AnimatorSet()) {
            duration = 500
            play(anim1).with(anim2)
            start()
        }
    }

    /**
     * The framework calls applyTransformation each frame with the eased time running from 0 to 1
     * over 1500 ms; copying it into percent draws the check progressively. The optional completion
     * runs when the animation ends.
     */
    private fun animateCheck(completion: (() -> Unit)? = null) {
        val animation: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                super.applyTransformation(interpolatedTime, t)
                checkbox?.percent = (interpolatedTime)
            }
        }

        with (animation) {
            duration = 1500
            interpolator = AccelerateDecelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) { }
                override fun onAnimationEnd(animation: Animation?) { completion?.invoke() }
                override fun onAnimationRepeat(animation: Animation?) { }
            })
        }

        // The animation is attached to the checkbox view, so it only advances while that view is
        // attached and drawn.
        checkbox?.startAnimation(animation)
    }
}
