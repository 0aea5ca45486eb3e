/*
 * Exposes ShoppableItemEntity's contentId as a mutable property reference. Its get and set behave
 * exactly like ContentIdFieldRef's.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ContentIdPrimaryKeyRef : MutablePropertyReference1Impl(
    ShoppableItemEntity::class.java, "contentId", "getContentId()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ShoppableItemEntity).contentId
    }

    /**
     * A null or non-String value makes the cast throw before anything is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ShoppableItemEntity).contentId = value as String
    }
}
