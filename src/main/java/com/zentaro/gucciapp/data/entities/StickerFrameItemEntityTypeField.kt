/*
 * Exposes StickerFrameItemEntity.type as a mutable property reference, casting the receiver on
 * every get and set.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object StickerFrameItemEntityTypeField :
    MutablePropertyReference1Impl(
        StickerFrameItemEntity::class.java,
        "type",
        "getType()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as StickerFrameItemEntity).type
    }

    /**
     * Only a non-null String passes this cast; anything else throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StickerFrameItemEntity).type = value as String
    }
}
