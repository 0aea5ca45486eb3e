/*
 * Property reference for the Boolean separators field of PlaceContentEntity. Get returns the value
 * boxed as Any, and set throws unless it is given a non-null Boolean.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntitySeparatorsProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "separators", "getSeparators()Z", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).separators
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).separators = value as Boolean }
}
