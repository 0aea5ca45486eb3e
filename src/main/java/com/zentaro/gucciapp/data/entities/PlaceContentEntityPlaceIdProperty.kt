/*
 * Property reference that reads and writes PlaceContentEntity.placeId. It casts the untyped
 * receiver and requires a non-null String when setting.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityPlaceIdProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "placeId", "getPlaceId()Ljava/lang/String;", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).placeId
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).placeId = value as String }
}
