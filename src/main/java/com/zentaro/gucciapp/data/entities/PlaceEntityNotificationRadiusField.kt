/*
 * Exposes PlaceEntity.notificationRadius, a Double, as a mutable property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntityNotificationRadiusField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "notificationRadius", "getNotificationRadius()D", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).notificationRadius
    // Set converts any Number to Double, so an Int 100 is stored as 100.0; a non-Number value
    // throws.
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).notificationRadius = (value as Number).toDouble()
    }
}
