/*
 * Exposes ShoppableItemEntity's customCoverImage as a mutable property reference. Both the getter
 * and the setter cast the receiver to ShoppableItemEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CustomCoverImageFieldRef : MutablePropertyReference1Impl(
    ShoppableItemEntity::class.java, "customCoverImage", "getCustomCoverImage()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ShoppableItemEntity).customCoverImage
    }

    /**
     * The value must be a non-null String, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ShoppableItemEntity).customCoverImage = value as String
    }
}
