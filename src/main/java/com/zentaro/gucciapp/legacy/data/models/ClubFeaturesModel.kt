/*
 * Holds three feature flags, each off until set to true, whether the membership exists, and the
 * features that may be unlocked without it.
 */
package com.zentaro.gucciapp.legacy.data.models

class ClubFeaturesModel {
    
    var sneakersGarage: Boolean = false
    
    var exclusiveContents: Boolean = false
    
    var arcade: Boolean = false

    /** Whether the user's club membership exists. */
    var exists: Boolean = false

    /** The features ClubManager.quickUnlock may turn on for a user who has no membership yet. */
    var quickUnlockableIds: List<String>? = null
}
