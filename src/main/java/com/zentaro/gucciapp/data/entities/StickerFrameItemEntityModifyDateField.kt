/*
 * Lets generic code read and write StickerFrameItemEntity.modifyDate through a mutable property
 * reference whose descriptor names a String-returning JVM getter.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object StickerFrameItemEntityModifyDateField :
    MutablePropertyReference1Impl(
        StickerFrameItemEntity::class.java,
        "modifyDate",
        "getModifyDate()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as StickerFrameItemEntity).modifyDate
    }

    /**
     * The cast rejects null and non-String values by throwing.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StickerFrameItemEntity).modifyDate = value as String
    }
}
