/*
 * Provides the phone property of PlaceInfoContentEntity as a singleton mutable property reference
 * with untyped accessors.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceInfoContentEntityPhoneField : MutablePropertyReference1Impl(
    PlaceInfoContentEntity::class.java,
    "phone",
    "getPhone()Ljava/lang/String;",
    0
) {
    /**
     * Reads straight from the entity's phone accessor after casting the receiver.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PlaceInfoContentEntity).phone
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceInfoContentEntity).phone = value as String
    }
}
