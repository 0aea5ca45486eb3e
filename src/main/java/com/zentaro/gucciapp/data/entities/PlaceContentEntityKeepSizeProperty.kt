/*
 * Property reference for the Boolean keepSize field of PlaceContentEntity. Get boxes the value,
 * and set requires a non-null Boolean.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityKeepSizeProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "keepSize", "getKeepSize()Z", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).keepSize
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).keepSize = value as Boolean }
}
