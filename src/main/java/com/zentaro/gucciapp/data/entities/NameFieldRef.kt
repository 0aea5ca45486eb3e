/*
 * Exposes ShoppableItemEntity's name as a mutable property reference that reads and writes the
 * field through direct casts.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object NameFieldRef : MutablePropertyReference1Impl(
    ShoppableItemEntity::class.java, "name", "getName()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ShoppableItemEntity).name
    }

    /**
     * A null value throws, because the cast is to a non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ShoppableItemEntity).name = value as String
    }
}
