/*
 * Forwards my-orders analytics events to Firebase, adding shared customer and module fields to
 * each one. The Setup event must be tracked first: until then firebase is null, so events are only
 * written to Logcat and never sent. Username and Setup only change the stored state, and
 * EnableNotificationAction also turns on collection before it is logged.
 */
package com.zentaro.gucciapp.feature_myorders.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.zentaro.core_common.sharedPreferences
import com.zentaro.core_common.getSha1
import com.zentaro.gucciapp.legacy.data.core.MyAccountUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyOrdersAnalyticsManager @Inject constructor(
  @ApplicationContext private val context: Context
) {
  /**
   * Stays null until Setup is tracked; every call on it is null-safe, so earlier events are
   * silently dropped.
   */
  private var firebase: FirebaseAnalytics? = null
  /**
   * Shared by every event because the class is a singleton; fields added here are appended to all
   * later events.
   */
  private var customData = Bundle()

  fun track(
    event: MyOrdersAnalyticsEvent,
    source: MyOrdersAnalyticsEventSource?
  ) {
    if (event is MyOrdersAnalyticsEvent.Setup) {
      setup()
      return
    }
    if (event is MyOrdersAnalyticsEvent.Username) {
      customData.putString("CustomerId", event.id)
      // The id and its hash stay in customData and are attached to every event logged after this
      // one.
      customData.putString("CustomerIdHash", getSha1(event.id))
      return
    }
    // Saves the opt-in so that a later setupFirebase reads it, then logs this event with
    // collection already on.
    if (event is MyOrdersAnalyticsEvent.EnableNotificationAction) {
      context.sharedPreferences("GucciAppPreferences")
        .edit()
        .putBoolean("AnalyticsEnabled", true)
        .apply()
      firebase?.setAnalyticsCollectionEnabled(true)
      process(event, source)
      return
    }
    process(event, source)
  }

  private fun setup() {
    setupFirebase()
  }

  private fun setupFirebase() {
    firebase = FirebaseAnalytics.getInstance(context)
    customData.putString("module", "orderTrackingModule")
    // A missing preference counts as enabled, so collection starts on until the flag is stored as
    // false.
    val isAnalyticsEnabled =
      context.sharedPreferences("GucciAppPreferences")
        .getBoolean("AnalyticsEnabled", true)
    firebase?.setAnalyticsCollectionEnabled(isAnalyticsEnabled)
  }

  private fun process(event: MyOrdersAnalyticsEvent, source: MyOrdersAnalyticsEventSource?) {
    // events without a key are not logged
    val key = event.key ?: return
    // With no event data a fresh Bundle is used, so source, is_logged and the custom fields are
    // still sent.
    val data = event.data ?: Bundle()
    source?.let { data.putString("source", it.rawValue) }
    data.putString("is_logged", "${MyAccountUtils.shared.userIsLogged}")
    // Added last, so a customData key overwrites any same-named key that the event supplied.
    data.putAll(customData)
    Log.d("[MyOrdersAnalyticsManager]", "$key $data")
    firebase?.logEvent(key, data)
  }
}
