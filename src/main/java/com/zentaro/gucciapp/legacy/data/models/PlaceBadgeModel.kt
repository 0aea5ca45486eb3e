/*
 * A check-in badge: the place a user checked in at, and when.
 */
package com.zentaro.gucciapp.legacy.data.models

class PlaceBadgeModel {
    var id: String? = null
    var placeId: String? = null
    var placeName: String? = null
    var userId: String? = null
    var date: String? = null
}
