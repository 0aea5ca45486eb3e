/*
 * True only for intents whose extras contain the GEOFENCE key; missing extras give false.
 */
package com.zentaro.gucciapp

import android.content.Intent

private fun Intent.isAGeoPushIntent() = this.extras?.containsKey("GEOFENCE") ?: false
