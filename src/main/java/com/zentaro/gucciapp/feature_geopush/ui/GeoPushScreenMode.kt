/*
 * The two layouts of the geo-push screen, chosen from the location type.
 */
package com.zentaro.gucciapp.feature_geopush.ui

enum class GeoPushScreenMode {
    STORE, EVENT
}
