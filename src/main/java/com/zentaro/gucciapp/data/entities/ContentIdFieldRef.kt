/*
 * Exposes ShoppableItemEntity's contentId as a mutable property reference. The getter and setter
 * cast the receiver directly to ShoppableItemEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContentIdFieldRef : MutablePropertyReference1Impl(
    ShoppableItemEntity::class.java, "contentId", "getContentId()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ShoppableItemEntity).contentId
    }

    /**
     * A null or non-String value fails the cast and throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ShoppableItemEntity).contentId = value as String
    }
}
