/*
 * Reads a plain Remote Config boolean rather than a country list, so the switch applies to every
 * country alike.
 */
package com.zentaro.core_remoteconfig.pdp

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

private const val pdpVariationsAvailableKey = "pdp_enable_variations"

class PDPVariationsEnable(private val config: FirebaseRemoteConfig) {

    fun isEnable(): Boolean {
        return config.getBoolean(pdpVariationsAvailableKey)
    }
}
