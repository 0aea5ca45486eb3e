/*
 * Reads and writes StickerFrameItemEntity.id, the same property and getter descriptor as the id
 * field reference, through a mutable property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object StickerFrameItemEntityPrimaryKeyField :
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
