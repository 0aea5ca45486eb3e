/*
 * Exposes ShoppableItemEntity's lang as a mutable property reference that reads and writes the
 * field through direct casts.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LangFieldRef : MutablePropertyReference1Impl(
    ShoppableItemEntity::class.java, "lang", "getLang()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ShoppableItemEntity).lang
    }

    /**
     * The value must be a non-null String, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ShoppableItemEntity).lang = value as String
    }
}
