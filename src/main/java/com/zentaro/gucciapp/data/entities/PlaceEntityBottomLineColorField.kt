/*
 * Exposes PlaceEntity.bottomLineColor, a String, as a mutable property reference; get returns the
 * current value and set replaces it after a String cast.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntityBottomLineColorField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "bottomLineColor", "getBottomLineColor()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).bottomLineColor
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).bottomLineColor = value as String
    }
}
