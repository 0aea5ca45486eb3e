/*
 * Kinds of location, each with an internal lowercase string form.
 */
package com.zentaro.geoPush.domain.model

enum class LocationType(internal val rawValue: String) {
    Store("store"),
    Event("event"),
    Unknown("unknown")
}
