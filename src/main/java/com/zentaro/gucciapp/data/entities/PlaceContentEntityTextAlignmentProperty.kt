/*
 * Property reference for PlaceContentEntity.textAlignment, held as a String. Get and set both cast
 * the untyped receiver, so passing any other object throws ClassCastException.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityTextAlignmentProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "textAlignment", "getTextAlignment()Ljava/lang/String;", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).textAlignment
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).textAlignment = value as String }
}
