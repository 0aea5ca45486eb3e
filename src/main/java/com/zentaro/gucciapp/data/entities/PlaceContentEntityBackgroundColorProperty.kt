/*
 * Property reference that gets and sets backgroundColor on a PlaceContentEntity receiver. Set
 * accepts only a non-null String, and any other receiver type fails the cast.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityBackgroundColorProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "backgroundColor", "getBackgroundColor()Ljava/lang/String;", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).backgroundColor
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).backgroundColor = value as String }
}
