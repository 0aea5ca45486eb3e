/*
 * Exposes PlaceEntity.topLineColor, a String, as a mutable property reference; set casts the value
 * and throws for null or another type.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntityTopLineColorField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "topLineColor", "getTopLineColor()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).topLineColor
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).topLineColor = value as String
    }
}
