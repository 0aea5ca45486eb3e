/*
 * Exposes PlaceEntity.latitude, a Double, as a mutable property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntityLatitudeField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "latitude", "getLatitude()D", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).latitude
    // Any Number is widened or converted, so an Int 45 is stored as 45.0.
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).latitude = (value as Number).toDouble()
    }
}
