/*
 * Property reference that reads and writes PlaceContentEntity.id through untyped arguments. Both
 * methods cast the receiver first, so any other object throws ClassCastException.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityIdProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).id
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).id = value as String }
}
