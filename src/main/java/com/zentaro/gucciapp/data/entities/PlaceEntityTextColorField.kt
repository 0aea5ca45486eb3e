/*
 * Wraps PlaceEntity.textColor, a String, in a mutable property reference whose get and set read
 * and assign the property directly.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntityTextColorField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "textColor", "getTextColor()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).textColor
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).textColor = value as String
    }
}
