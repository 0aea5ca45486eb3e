/*
 * Exposes StickerFrameItemEntity.id as a mutable property reference; get and set cast the
 * receiver, so a receiver of another type throws ClassCastException.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object StickerFrameItemEntityIdField :
    MutablePropertyReference1Impl(
        StickerFrameItemEntity::class.java,
        "id",
        "getId()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as StickerFrameItemEntity).id
    }

    /**
     * A null or non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StickerFrameItemEntity).id = value as String
    }
}
