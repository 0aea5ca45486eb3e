/*
 * Exposes PlaceEntity.backgroundColor, held as a String, as a mutable property reference; set
 * throws if the value is null or not a String.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntityBackgroundColorField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "backgroundColor", "getBackgroundColor()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).backgroundColor
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).backgroundColor = value as String
    }
}
