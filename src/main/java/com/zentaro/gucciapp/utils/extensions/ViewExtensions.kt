/*
 * Extension helpers for views: null-tolerant visibility and enabled toggles, dp conversion, width
 * and fade animators, and margin or padding offsets for system bars. The toggles act only through
 * a safe call, so a null receiver does nothing and a view is written only when its state would
 * change. The animators are configured but returned unstarted, so the caller must start them.
 * Margin helpers capture the current margins once and reapply them on every insets pass, while the
 * padding helpers add the insets once at call time.
 */
package com.zentaro.gucciapp.utils.extensions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat.Type.navigationBars
import androidx.core.view.WindowInsetsCompat.Type.statusBars
import androidx.core.view.WindowInsetsCompat.Type.systemBars

/**
 * A null receiver makes the safe call yield null, and null == true is false, so nothing is
 * written.
 */
fun View?.gone() {
    if (this?.isNotGone() == true) visibility = View.GONE
}

fun View?.visible() {
    if (this?.isNotVisible() == true) visibility = View.VISIBLE
}

fun View?.invisible() {
    if (this?.isNotInvisible() == true) visibility = View.INVISIBLE
}

fun View?.enable() {
    if (this?.isNotEnabled() == true) isEnabled = true
}

fun View?.disable() {
    if (this?.isEnabled == true) isEnabled = false
}

/**
 * Returns false for a null view, while isNotGone, isNotInvisible and isNotVisible return true for
 * null because null != constant holds.
 */
fun View?.isNotEnabled(): Boolean = this?.isEnabled == false

fun View?.isGone(): Boolean = this?.visibility == View.GONE

fun View?.isNotGone(): Boolean = this?.visibility != View.GONE

fun View?.isInvisible() = this?.visibility == View.INVISIBLE

fun View?.isNotInvisible() = this?.visibility != View.INVISIBLE

fun View?.isVisible() = this?.visibility == View.VISIBLE

fun View?.isNotVisible(): Boolean = this?.visibility != View.VISIBLE

/**
 * Falls back to 0 when the view or its context is null.
 */
fun View?.dpToPx(value: Float): Int {
    return this?.context?.dpToPx(value) ?: 0
}

fun View?.dpToPx(value: Int): Int {
    return this?.context?.dpToPx(value) ?: 0
}

fun View.displayDensity(): Float = context.displayDensity()

fun View.displayHeight(): Int = context.displayHeight()

fun View.displayWidth(): Int = context.displayWidth()

/**
 * Animates the width from twice the target down to the target over 500 ms, e.g. a 1080 px display
 * gives 540 to 270. Reassigning layoutParams on each frame makes the new width take effect. The
 * view must have layoutParams when frames run.
 */
fun View.collapse(targetWidth :Int = displayWidth()/4): ValueAnimator{
    val valueAnimator = ValueAnimator.ofInt(targetWidth*2, targetWidth)
    valueAnimator.addUpdateListener { valueAnimator ->
        val animatedWidth = valueAnimator.animatedValue as Int
        val layoutParams = layoutParams
        layoutParams.width = animatedWidth
        this.layoutParams = layoutParams
    }
    valueAnimator.duration = 500
    return valueAnimator
}

/**
 * Animates the width from half the target up to the target, e.g. 540 to 1080 on a 1080 px display.
 */
fun View.expand(targetWidth :Int = displayWidth()): ValueAnimator{
    val valueAnimator = ValueAnimator.ofInt(targetWidth/2, targetWidth)
    valueAnimator.addUpdateListener { valueAnimator ->
        val animatedWidth = valueAnimator.animatedValue as Int
        val layoutParams = layoutParams
        layoutParams.width = animatedWidth
        this.layoutParams = layoutParams
    }
    valueAnimator.duration = 500
    return valueAnimator
}

/**
 * Starting from alpha 0 resets any alpha left by fadeOut. The start listener makes a gone or
 * invisible view visible so the fade can be seen.
 */
fun View.fadeIn(fadeDuration: Long = 500, delayDuration: Long = 0): ObjectAnimator {
    val fadeInAnimation = ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
    fadeInAnimation.duration = fadeDuration
    fadeInAnimation.startDelay = delayDuration
    fadeInAnimation.addListener(object: Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {}

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {
            visible()
        }
    })
    return fadeInAnimation
}

/**
 * The first listener shows the view when the fade starts, and the second hides it with GONE when
 * it ends. Alpha stays at 0 afterwards, so showing it again without fadeIn keeps it transparent.
 */
fun View.fadeOut(fadeDuration: Long = 500, delayDuration: Long = 0): ObjectAnimator {
    val fadeOutAnimation = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0f)

    fadeOutAnimation.duration = fadeDuration
    fadeOutAnimation.startDelay = delayDuration

    fadeOutAnimation.addListener(object: Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {}

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationStart(animator: Animator) {
            visible()
        }
    })

    fadeOutAnimation.addListener(object: Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {}

        override fun onAnimationCancel(animator: Animator) {}

        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationEnd(animator: Animator) {
            gone()
        }
    })

    return fadeOutAnimation
}

fun View.addSystemBarsMargin(
        top: Boolean = false,
        bottom: Boolean = false,
        start: Boolean = false,
        end: Boolean = false
) = addInsetsMargin(top, bottom, start, end, systemBars())

fun View.addNavigationBarsMargin(
        top: Boolean = false,
        bottom: Boolean = false,
        start: Boolean = false,
        end: Boolean = false
) = addInsetsMargin(top, bottom, start, end, navigationBars())

/**
 * Initial margins are read when this is called, not inside the listener, so each insets pass
 * recomputes from the same base instead of accumulating. For example, a top margin of 16 with a 72
 * px bar gives 88 on every pass. Setting the listener replaces any earlier insets listener on this
 * view.
 */
private fun View.addInsetsMargin(
        topMargin: Boolean = false,
        bottomMargin: Boolean = false,
        startMargin: Boolean = false,
        endMargin: Boolean = false,
        insetsType: Int = statusBars()
) {

    val topInitial = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    val bottomInitial = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    val startInitial = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
    val endInitial = (layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0

    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val extraInsets = windowInsets.getInsets(insetsType)
        // Margins are only adjusted when the layout params support them
        view.layoutParams = (view.layoutParams as ViewGroup.LayoutParams).apply {
            if (this is ViewGroup.MarginLayoutParams) {
                if (topMargin) {
                    this.topMargin = topInitial + extraInsets.top
                }
                if (bottomMargin) {
                    this.bottomMargin = bottomInitial + extraInsets.bottom
                }
                if (startMargin) {
                    marginStart = startInitial + extraInsets.left
                }
                if (endMargin) {
                    marginEnd = endInitial + extraInsets.right
                }
            }
        }
        // Insets are returned unconsumed, so child views still receive them.
        windowInsets
    }
}

/**
 * Reads the root insets once. A view that is not attached yet gets null insets and adds 0. Each
 * call adds to the current padding, so calling twice doubles the offset. clipToPadding = false
 * lets content draw inside the padded area.
 */
fun ViewGroup.addNavigationBarsBottomPadding() {

    clipToPadding = false

    val bottomInitial = ViewCompat.getRootWindowInsets(this)?.getInsets(navigationBars())?.bottom
            ?: 0

    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + bottomInitial)
}

/**
 * Same rules as the bottom variant: the offset is added once per call, and nothing is added before
 * attachment.
 */
fun ViewGroup.addStatusBarTopPadding() {

    clipToPadding = false

    val topInitial = ViewCompat.getRootWindowInsets(this)?.getInsets(statusBars())?.top
            ?: 0

    setPadding(paddingLeft, paddingTop + topInitial, paddingRight, paddingBottom)
}

/**
 * Wraps the background and tints it with the color resolved through context.color.
 */
fun View.updateTint(color: Int) {
    val wrappableDrawable = DrawableCompat.wrap(background)
    DrawableCompat.setTint(wrappableDrawable, context.color(color))
}
