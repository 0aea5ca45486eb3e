/*
 * Property reference that reads and writes PlaceContentEntity.type. It casts the untyped receiver
 * and requires a non-null String on set.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityTypeProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "type", "getType()Ljava/lang/String;", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).type
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).type = value as String }
}
