/*
 * Holds three feature flags, each off until set to true.
 */
package com.zentaro.gucciapp.legacy.data.models

class ClubFeaturesModel {
    
    var sneakersGarage: Boolean = false
    
    var exclusiveContents: Boolean = false
    
    var arcade: Boolean = false
}
