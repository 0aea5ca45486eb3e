/*
 * Holds one string constant, JDA, shared across the geo-push feature.
 */
package com.zentaro.gucciapp.feature_geopush

object GeoPushConstants {
    const val JDA = "JDA"
}
