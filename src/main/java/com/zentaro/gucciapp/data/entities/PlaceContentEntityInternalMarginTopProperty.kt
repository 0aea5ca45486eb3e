/*
 * Property reference that reads and writes the Int internalMarginTop of a PlaceContentEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityInternalMarginTopProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "internalMarginTop", "getInternalMarginTop()I", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).internalMarginTop
   /**
    * Any Number is accepted and narrowed with toInt, so 12.6 is stored as 12.
    */
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).internalMarginTop = (value as Number).toInt() }
}
