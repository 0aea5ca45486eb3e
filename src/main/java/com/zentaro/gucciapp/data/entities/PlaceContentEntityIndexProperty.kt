/*
 * Property reference that reads and writes the Int index of a PlaceContentEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityIndexProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "index", "getIndex()I", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).index
   /**
    * Any Number is narrowed with toInt, so 3L becomes 3 and 1.8 becomes 1.
    */
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).index = (value as Number).toInt() }
}
