/*
 * Adds a Base64-to-text helper for strings and a geofence test for notification messages from the
 * push library.
 */
package com.zentaro.push_notifications

import android.util.Base64

import com.salesforce.marketingcloud.notifications.NotificationMessage

import java.nio.charset.Charset

fun String.decode(): String {
    // Flag 0 is Base64.DEFAULT. The decoded bytes are read as UTF-8.
    return String(Base64.decode(this, 0), Charset.forName("UTF-8"))
}

fun NotificationMessage.isGeoFence(): Boolean {

    // A message counts as geofence if either its trigger or its pushType custom key says so. A
    // missing key gives null, which is not equal to "geofence".
    return trigger() == NotificationMessage.Trigger.GEOFENCE || customKeys()["pushType"] == "geofence"
}
