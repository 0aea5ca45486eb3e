/*
 * Exposes ShoppableItemEntity's style as a mutable property reference that reads and writes the
 * field through direct casts.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object StyleFieldRef : MutablePropertyReference1Impl(
    ShoppableItemEntity::class.java, "style", "getStyle()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ShoppableItemEntity).style
    }

    /**
     * The value must be a non-null String, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ShoppableItemEntity).style = value as String
    }
}
