/*
 * Property reference that reads and writes PlaceContentEntity.text through an Any-typed receiver
 * and value. It casts both, so wrong types throw.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityTextProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "text", "getText()Ljava/lang/String;", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).text
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).text = value as String }
}
