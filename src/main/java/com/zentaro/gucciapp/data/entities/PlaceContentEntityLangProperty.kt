/*
 * Property reference that reads and writes PlaceContentEntity.lang through untyped arguments. It
 * requires a PlaceContentEntity receiver and a non-null String value.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntityLangProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "lang", "getLang()Ljava/lang/String;", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).lang
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).lang = value as String }
}
