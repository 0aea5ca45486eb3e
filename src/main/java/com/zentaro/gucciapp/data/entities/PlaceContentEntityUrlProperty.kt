/*
 * Property reference that reads and writes PlaceContentEntity.url. It casts the untyped receiver
 * and requires a non-null String on set.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityUrlProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "url", "getUrl()Ljava/lang/String;", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).url
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).url = value as String }
}
