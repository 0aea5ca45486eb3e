/*
 * Exposes ShoppableItemEntity's customProductImage as a mutable property reference. Both the
 * getter and the setter cast the receiver to ShoppableItemEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CustomProductImageFieldRef : MutablePropertyReference1Impl(
    ShoppableItemEntity::class.java, "customProductImage", "getCustomProductImage()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ShoppableItemEntity).customProductImage
    }

    /**
     * A null or non-String value makes the cast throw before anything is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ShoppableItemEntity).customProductImage = value as String
    }
}
