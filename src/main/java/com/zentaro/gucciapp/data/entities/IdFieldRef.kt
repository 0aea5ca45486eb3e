/*
 * Exposes ShoppableItemEntity's id as a mutable property reference that reads and writes the field
 * through direct casts.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IdFieldRef : MutablePropertyReference1Impl(
    ShoppableItemEntity::class.java, "id", "getId()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ShoppableItemEntity).id
    }

    /**
     * The value must be a non-null String, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ShoppableItemEntity).id = value as String
    }
}
