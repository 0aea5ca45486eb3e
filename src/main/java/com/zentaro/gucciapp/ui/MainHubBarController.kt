/*
 * Context extensions send an in-process broadcast carrying only the show or hide hub bar action
 * and no extras; any receiver registered with LocalBroadcastManager for that action handles it.
 */
package com.zentaro.gucciapp.ui

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.zentaro.core_common.Constants

fun Context.sendShowHubBarIntent() {
    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(Constants.Actions.SHOW_HUB_BAR))
}

fun Context.sendHideHubBarIntent() {
    LocalBroadcastManager.getInstance(this).sendBroadcast(Intent(Constants.Actions.HIDE_HUB_BAR))
}
