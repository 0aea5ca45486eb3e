/*
 * Exposes ShoppableItemEntity's country as a mutable property reference that reads and writes the
 * field through direct casts.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CountryFieldRef : MutablePropertyReference1Impl(
    ShoppableItemEntity::class.java, "country", "getCountry()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ShoppableItemEntity).country
    }

    /**
     * A null value throws, because the cast is to a non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ShoppableItemEntity).country = value as String
    }
}
