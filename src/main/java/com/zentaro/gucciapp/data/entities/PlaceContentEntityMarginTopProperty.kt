/*
 * Property reference that reads and writes the Int marginTop of a PlaceContentEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityMarginTopProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "marginTop", "getMarginTop()I", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).marginTop
   /**
    * Any Number is narrowed with toInt, so 16.0 becomes 16 and 20L becomes 20.
    */
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).marginTop = (value as Number).toInt() }
}
