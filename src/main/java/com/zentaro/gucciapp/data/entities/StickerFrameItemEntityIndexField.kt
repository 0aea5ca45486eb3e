/*
 * Exposes the Int property StickerFrameItemEntity.index as a mutable property reference; get
 * returns the value boxed as Any.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object StickerFrameItemEntityIndexField :
    MutablePropertyReference1Impl(
        StickerFrameItemEntity::class.java,
        "index",
        "getIndex()I",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as StickerFrameItemEntity).index
    }

    /**
     * Any Number is accepted and truncated by toInt, so 5L stores 5 and 2.9 stores 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StickerFrameItemEntity).index = (value as Number).toInt()
    }
}
