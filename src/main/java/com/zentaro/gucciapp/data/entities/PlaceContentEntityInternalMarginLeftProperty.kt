/*
 * Property reference that reads and writes the Int internalMarginLeft of a PlaceContentEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityInternalMarginLeftProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "internalMarginLeft", "getInternalMarginLeft()I", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).internalMarginLeft
   /**
    * Any Number type is accepted, and toInt drops the fraction, so 9.99 becomes 9.
    */
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).internalMarginLeft = (value as Number).toInt() }
}
