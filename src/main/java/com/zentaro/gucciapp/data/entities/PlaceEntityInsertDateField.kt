/*
 * Exposes PlaceEntity.insertDate, a String, as a mutable property reference; the descriptor passed
 * to the base class is the JVM signature of its getter.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntityInsertDateField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "insertDate", "getInsertDate()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).insertDate
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).insertDate = value as String
    }
}
