/*
 * Hides the activity's blur view container when an animation finishes.
 */
package com.zentaro.gucciapp

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.zentaro.gucciapp.utils.extensions.gone

class HideHubBarListener(
        private val activity: MainActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Skips the hide when the flag is true again, as ShowHubBarListener sets it on start.
        if (activity.isHubBarVisible.not()) {
            activity.binding.blurViewContainer.gone()
        }
    }
}
