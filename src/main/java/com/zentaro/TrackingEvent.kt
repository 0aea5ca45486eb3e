package com.zentaro

/**
 * Shared keys and names for tracking events, grouped by area in nested objects.
 */
object TrackingEvent {
    const val ERROR = "error"
    const val STATUS_CODE = "status_code"
    const val COUNTRY = "country"

    object RetrieveDataStore {
        const val JDA = "jda"
        const val GEO_PUSH_ERROR = "GeoPushError"
    }
}
