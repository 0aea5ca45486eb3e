/*
 * Property reference that reads and writes the Int internalMarginRight of a PlaceContentEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityInternalMarginRightProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "internalMarginRight", "getInternalMarginRight()I", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).internalMarginRight
   /**
    * Any Number works here, and toInt truncates, so 7.9 becomes 7 and 4L becomes 4.
    */
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).internalMarginRight = (value as Number).toInt() }
}
