/*
 * Lets generic code read and write StickerFrameItemEntity.insertDate through a mutable property
 * reference whose descriptor names a String-returning JVM getter.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object StickerFrameItemEntityInsertDateField :
    MutablePropertyReference1Impl(
        StickerFrameItemEntity::class.java,
        "insertDate",
        "getInsertDate()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as StickerFrameItemEntity).insertDate
    }

    /**
     * The cast rejects null and non-String values by throwing.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StickerFrameItemEntity).insertDate = value as String
    }
}
