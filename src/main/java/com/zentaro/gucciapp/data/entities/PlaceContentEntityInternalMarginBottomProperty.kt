/*
 * Property reference that reads and writes the Int internalMarginBottom of a PlaceContentEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityInternalMarginBottomProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "internalMarginBottom", "getInternalMarginBottom()I", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).internalMarginBottom
   /**
    * The value may be any Number and is narrowed by toInt, so 2.5f is stored as 2.
    */
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).internalMarginBottom = (value as Number).toInt() }
}
