/*
 * Property reference that reads and writes the Boolean percentageMargins of a PlaceContentEntity
 * passed as Any. A null or non-Boolean value makes set throw on its cast.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityPercentageMarginsProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "percentageMargins", "getPercentageMargins()Z", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).percentageMargins
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).percentageMargins = value as Boolean }
}
