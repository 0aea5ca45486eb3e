/*
 * Property reference over badgeImage, an AssetEntity object held by ArcadeEntity rather than a
 * plain value.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArcadeEntityBadgeImageField : MutablePropertyReference1Impl(ArcadeEntity::class.java, "badgeImage", "getBadgeImage()Lcom/zentaro/gucciapp/data/entities/AssetEntity;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArcadeEntity).badgeImage
    }

    /**
     * The setter assigns the given AssetEntity; nulls or other types throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArcadeEntity).badgeImage = value as AssetEntity
    }
}
