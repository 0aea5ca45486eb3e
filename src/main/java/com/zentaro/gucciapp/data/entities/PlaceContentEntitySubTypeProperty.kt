/*
 * Property reference for the String subType of PlaceContentEntity. Both methods cast the receiver,
 * so any other object throws ClassCastException, and set also rejects null.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntitySubTypeProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "subType", "getSubType()Ljava/lang/String;", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).subType
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).subType = value as String }
}
