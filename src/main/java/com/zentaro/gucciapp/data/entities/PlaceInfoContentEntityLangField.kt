/*
 * Wraps the lang property of PlaceInfoContentEntity as a mutable property reference that reads and
 * writes it through untyped receivers.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceInfoContentEntityLangField : MutablePropertyReference1Impl(
    PlaceInfoContentEntity::class.java, "lang", "getLang()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlaceInfoContentEntity).lang
    }

    /**
     * Casts fail unless the receiver is a PlaceInfoContentEntity and the value is a non-null
     * String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceInfoContentEntity).lang = value as String
    }
}
