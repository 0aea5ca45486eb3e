/*
 * Fades a view to half opacity while it is pressed and back to full opacity when the touch is
 * released or cancelled. The wrapped listener gets a click only on a release that ends a press
 * still inside the view's bounds. mOk tracks whether the current press is still valid, and mRect
 * keeps the view's frame at press time, in parent coordinates, for the move check. Returning true
 * consumes every event, so the view keeps receiving the gesture.
 */
package com.zentaro.gucciapp.view

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

class ClickAlphaAnimation(listener: View.OnClickListener?) : View.OnTouchListener {
    private val mListener: View.OnClickListener?
    private var mOk = false
    private var mRect: Rect? = null
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        if (view == null) return false
        if (event == null) return false
        if (event.action == MotionEvent.ACTION_DOWN) {
            mOk = true
            mRect = Rect(view.left, view.top, view.right, view.bottom)
            // The fade lasts 350 ms. fillAfter is false, so the end listener clears the animation
            // and sets alpha to 0.5 directly to hold the pressed look.
            val fadeAnimation = AlphaAnimation(1.0f, 0.5f)
            fadeAnimation.duration = 350
            fadeAnimation.fillAfter = false
            fadeAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    view.clearAnimation()
                    view.alpha = 0.5f
                }
                override fun onAnimationRepeat(animation: Animation) {}
            })
            view.startAnimation(fadeAnimation)
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            // Fades back only if the press was not already invalidated by moving out, since that
            // path runs its own fade.
            if (mOk) {
                val fadeAnimation = AlphaAnimation(0.5f, 1.0f)
                fadeAnimation.duration = 350
                fadeAnimation.fillAfter = false
                fadeAnimation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        view.clearAnimation()
                        view.alpha = 1f
                    }
                    override fun onAnimationRepeat(animation: Animation) {}
                })
                view.startAnimation(fadeAnimation)
            }
            // A cancel, or a release after the finger left the bounds, never clicks.
            if (event.action == MotionEvent.ACTION_UP && mOk) {
                mListener?.onClick(view)
            }
            mOk = false
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            if (mRect != null) {
                // event.x and event.y are relative to the view, so adding left and top puts the touch
                // point in the same parent coordinates as mRect.
                if (!mRect!!.contains(view.left + event.x.toInt(), view.top + event.y.toInt())) {
                    if (mOk) {
                        mOk = false
                        val fadeAnimation = AlphaAnimation(0.5f, 1.0f)
                        fadeAnimation.duration = 350
                        fadeAnimation.fillAfter = false
                        fadeAnimation.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}
                            override fun onAnimationEnd(animation: Animation) {
                                view.clearAnimation()
                                view.alpha = 1.0f
                            }
                            override fun onAnimationRepeat(animation: Animation) {}
                        })
                        view.startAnimation(fadeAnimation)
                    }
                }
            }
        }
        return true
    }

    init {
        mListener = listener
    }
}
