/*
 * Property reference over an ArcadeEntity's lineImage, which points to an AssetEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArcadeEntityLineImageField : MutablePropertyReference1Impl(ArcadeEntity::class.java, "lineImage", "getLineImage()Lcom/zentaro/gucciapp/data/entities/AssetEntity;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArcadeEntity).lineImage
    }

    /**
     * Assigns the AssetEntity as given; any other value type, or null, throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArcadeEntity).lineImage = value as AssetEntity
    }
}
