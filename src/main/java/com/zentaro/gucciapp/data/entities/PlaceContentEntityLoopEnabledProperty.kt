/*
 * Property reference for the Boolean loopEnabled field of PlaceContentEntity. Get boxes the value,
 * and set throws unless it is given a non-null Boolean.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityLoopEnabledProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "loopEnabled", "getLoopEnabled()Z", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).loopEnabled
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).loopEnabled = value as Boolean }
}
