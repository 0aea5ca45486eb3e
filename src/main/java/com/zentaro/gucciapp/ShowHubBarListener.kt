/*
 * Marks the hub bar visible and shows the blur view container when an animation starts.
 */
package com.zentaro.gucciapp

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.zentaro.gucciapp.utils.extensions.visible

class ShowHubBarListener(
        private val activity: MainActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        // Setting the flag stops HideHubBarListener from hiding the container afterwards.
        activity.isHubBarVisible = true
        activity.binding.blurViewContainer.visible()
    }

}
