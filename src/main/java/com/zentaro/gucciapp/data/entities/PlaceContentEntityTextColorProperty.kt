/*
 * Property reference giving get and set access to the textColor of a PlaceContentEntity. Set casts
 * the value to a non-null String and throws otherwise.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityTextColorProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "textColor", "getTextColor()Ljava/lang/String;", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).textColor
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).textColor = value as String }
}
