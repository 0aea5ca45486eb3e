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
    override fun onTouch(v: View?, evt: MotionEvent?): Boolean {
        if (v == null) return false
        if (evt == null) return false
        if (evt.action == MotionEvent.ACTION_DOWN) {
            mOk = true
            mRect = Rect(v.left, v.top, v.right, v.bottom)
            // The fade lasts 350 ms. fillAfter is false, so the end listener clears the animation
            // and sets alpha to 0.5 directly to hold the pressed look.
            val an = AlphaAnimation(1.0f, 0.5f)
            an.duration = 350
            an.fillAfter = false
            an.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    v.clearAnimation()
                    v.alpha = 0.5f
                }
                override fun onAnimationRepeat(animation: Animation) {}
            })
            v.startAnimation(an)
        } else if (evt.action == MotionEvent.ACTION_UP || evt.action == MotionEvent.ACTION_CANCEL) {
            // Fades back only if the press was not already invalidated by moving out, since that
            // path runs its own fade.
            if (mOk) {
                val an = AlphaAnimation(0.5f, 1.0f)
                an.duration = 350
                an.fillAfter = false
                an.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        v.clearAnimation()
                        v.alpha = 1f
                    }
                    override fun onAnimationRepeat(animation: Animation) {}
                })
                v.startAnimation(an)
            }
            // A cancel, or a release after the finger left the bounds, never clicks.
            if (evt.action == MotionEvent.ACTION_UP && mOk) {
                mListener?.onClick(v)
            }
            mOk = false
        } else if (evt.action == MotionEvent.ACTION_MOVE) {
            if (mRect != null) {
                // evt.x and evt.y are relative to the view, so adding left and top puts the touch
                // point in the same parent coordinates as mRect.
                if (!mRect!!.contains(v.left + evt.x.toInt(), v.top + evt.y.toInt())) {
                    if (mOk) {
                        mOk = false
                        val an = AlphaAnimation(0.5f, 1.0f)
                        an.duration = 350
                        an.fillAfter = false
                        an.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}
                            override fun onAnimationEnd(animation: Animation) {
                                v.clearAnimation()
                                v.alpha = 1.0f
                            }
                            override fun onAnimationRepeat(animation: Animation) {}
                        })
                        v.startAnimation(an)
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
