/*
 * Exposes ShoppableItemEntity's description as a mutable property reference, with direct casts on
 * both the receiver and the value.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DescriptionFieldRef : MutablePropertyReference1Impl(
    ShoppableItemEntity::class.java, "description", "getDescription()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ShoppableItemEntity).description
    }

    /**
     * A receiver that is not a ShoppableItemEntity, or a null value, throws here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ShoppableItemEntity).description = value as String
    }
}
