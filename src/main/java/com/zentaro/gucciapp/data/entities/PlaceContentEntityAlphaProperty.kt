/*
 * Property reference that reads and writes PlaceContentEntity.alpha as a Double.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityAlphaProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "alpha", "getAlpha()D", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).alpha
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).alpha = (value as Number).toDouble() }
}
