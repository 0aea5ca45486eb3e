/*
 * Exposes PlaceEntity.longitude, a Double, as a mutable property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntityLongitudeField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "longitude", "getLongitude()D", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).longitude
    // Set converts any Number, so a Float or Int coordinate is stored as a Double.
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).longitude = (value as Number).toDouble()
    }
}
