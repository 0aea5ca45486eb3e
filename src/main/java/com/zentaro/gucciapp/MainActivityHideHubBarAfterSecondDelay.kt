/*
 * Waits 550 ms, then sends a local HIDE_HUB_BAR broadcast; cancelling the calling coroutine before
 * the delay ends means no broadcast goes out.
 */
package com.zentaro.gucciapp

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zentaro.core_common.Constants

import kotlinx.coroutines.delay

internal suspend fun MainActivity.hideHubBarAfterSecondDelay() {
    delay(550)
    LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent(Constants.Actions.HIDE_HUB_BAR))
}
