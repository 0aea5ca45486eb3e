/*
 * Stand-in for the Salesforce Marketing Cloud SDK's region (geofence) manager (no registry serves
 * that SDK): records whether the app turned geofence messaging on; it watches no location.
 */
package com.salesforce.marketingcloud.messages

class RegionMessageManager internal constructor() {
    @Volatile
    var isGeofenceMessagingEnabled: Boolean = false
        private set

    fun enableGeofenceMessaging() {
        isGeofenceMessagingEnabled = true
    }

    fun disableGeofenceMessaging() {
        isGeofenceMessagingEnabled = false
    }
}
