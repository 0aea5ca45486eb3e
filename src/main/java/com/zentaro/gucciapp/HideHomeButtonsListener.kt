/*
 * Animator listener for a MainActivity that hides its account button once an animation ends,
 * leaving it shown while the animation runs.
 */
package com.zentaro.gucciapp

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.zentaro.gucciapp.utils.extensions.gone

class HideHomeButtonsListener(
        private val activity: MainActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) =
            activity.binding.accountButton.gone()
}
