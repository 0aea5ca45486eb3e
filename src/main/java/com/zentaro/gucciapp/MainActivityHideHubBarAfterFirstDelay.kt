/*
 * Waits 550 ms, then broadcasts HIDE_HUB_BAR within the app; if the calling coroutine is cancelled
 * during the wait, nothing is sent.
 */
package com.zentaro.gucciapp

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zentaro.core_common.Constants

import kotlinx.coroutines.delay

internal suspend fun MainActivity.hideHubBarAfterFirstDelay() {
    delay(550)
    LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent(Constants.Actions.HIDE_HUB_BAR))
}
