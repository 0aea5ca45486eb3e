/*
 * Exposes StickerFrameItemEntity.image, a nullable AssetEntity, as a mutable property reference
 * for generic reads and writes.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object StickerFrameItemEntityImageField :
    MutablePropertyReference1Impl(
        StickerFrameItemEntity::class.java,
        "image",
        "getImage()Lcom/zentaro/gucciapp/data/entities/AssetEntity;",
        0
    ) {
    override fun get(receiver: Any?): Any? {
        return (receiver as StickerFrameItemEntity).image
    }

    /**
     * The nullable cast lets null clear the image, while a value of any other type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StickerFrameItemEntity).image = value as AssetEntity?
    }
}
