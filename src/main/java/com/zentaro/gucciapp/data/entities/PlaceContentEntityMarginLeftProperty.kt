/*
 * Property reference that reads and writes the Int marginLeft of a PlaceContentEntity passed as
 * Any.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityMarginLeftProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "marginLeft", "getMarginLeft()I", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).marginLeft
   /**
    * Any Number is accepted and narrowed with toInt, so 3.9 becomes 3 and 5L becomes 5.
    */
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).marginLeft = (value as Number).toInt() }
}
