/*
 * Property reference for the String dotsColor of PlaceContentEntity. Both methods cast the
 * receiver, and set throws on null or non-String values.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityDotsColorProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "dotsColor", "getDotsColor()Ljava/lang/String;", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).dotsColor
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).dotsColor = value as String }
}
