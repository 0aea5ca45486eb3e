/*
 * Binds the address property of PlaceInfoContentEntity into a mutable property reference for
 * untyped get and set calls.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceInfoContentEntityAddressField : MutablePropertyReference1Impl(
    PlaceInfoContentEntity::class.java,
    "address",
    "getAddress()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlaceInfoContentEntity).address
    }

    /**
     * Only non-null String values can be stored; anything else fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceInfoContentEntity).address = value as String
    }
}
