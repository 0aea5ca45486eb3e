/*
 * Exposes StickerFrameItemEntity.topImage, a nullable AssetEntity, as a mutable property reference
 * for generic reads and writes.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object StickerFrameItemEntityTopImageField :
    MutablePropertyReference1Impl(
        StickerFrameItemEntity::class.java,
        "topImage",
        "getTopImage()Lcom/zentaro/gucciapp/data/entities/AssetEntity;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as StickerFrameItemEntity).topImage
    }

    /**
     * Null clears the image through the nullable cast; a non-AssetEntity value throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StickerFrameItemEntity).topImage = value as AssetEntity?
    }
}
