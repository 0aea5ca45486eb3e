/*
 * Gives PlaceEntity.modifyDate a mutable property reference object whose get returns the current
 * String and whose set replaces it after a String cast.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntityModifyDateField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "modifyDate", "getModifyDate()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).modifyDate
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).modifyDate = value as String
    }
}
