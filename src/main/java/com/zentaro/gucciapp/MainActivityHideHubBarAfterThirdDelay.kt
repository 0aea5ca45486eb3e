/*
 * After a 550 ms delay, sends HIDE_HUB_BAR through LocalBroadcastManager; cancellation of the
 * calling coroutine during the delay skips the broadcast.
 */
package com.zentaro.gucciapp

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zentaro.core_common.Constants

import kotlinx.coroutines.delay

internal suspend fun MainActivity.hideHubBarAfterThirdDelay() {
    delay(550)
    LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent(Constants.Actions.HIDE_HUB_BAR))
}
