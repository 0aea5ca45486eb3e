/*
 * Exposes ShoppableItemEntity's image as a mutable property reference that reads and writes the
 * field through direct casts.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ImageFieldRef : MutablePropertyReference1Impl(
    ShoppableItemEntity::class.java, "image", "getImage()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ShoppableItemEntity).image
    }

    /**
     * A null or non-String value makes the cast throw before anything is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ShoppableItemEntity).image = value as String
    }
}
