/*
 * Holds the loaded jda model and an error flag, and derives from them which screen mode to show.
 */
package com.zentaro.gucciapp.feature_geopush.ui

import com.zentaro.geoPush.domain.model.JdaModel
import com.zentaro.geoPush.domain.model.LocationType

data class GeoPushScreenUiState(
    val jdaModel: JdaModel? = null,
    val hasError: Boolean = false,
) {
    /**
     * A missing model or location, or an Unknown type, falls back to STORE.
     */
    val geoPushType get() = when (jdaModel?.location?.type) {
        LocationType.Store -> GeoPushScreenMode.STORE
        LocationType.Event -> GeoPushScreenMode.EVENT
        LocationType.Unknown, null -> GeoPushScreenMode.STORE
    }
}
