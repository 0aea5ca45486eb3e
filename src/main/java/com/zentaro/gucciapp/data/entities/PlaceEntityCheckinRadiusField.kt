/*
 * Exposes PlaceEntity.checkinRadius, a Double, as a mutable property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntityCheckinRadiusField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "checkinRadius", "getCheckinRadius()D", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).checkinRadius
    // Set accepts any Number, so a Long 50 becomes 50.0; anything else throws on the cast.
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).checkinRadius = (value as Number).toDouble()
    }
}
