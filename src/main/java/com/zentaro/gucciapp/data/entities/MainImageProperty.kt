/*
 * Exposes the mainImage field of a PodcastLocalizedContentEntity as a singleton mutable property
 * reference whose get and set cast the receiver first.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MainImageProperty : MutablePropertyReference1Impl(PodcastLocalizedContentEntity::class.java, "mainImage", "getMainImage()Lcom/zentaro/gucciapp/data/entities/AssetEntity;", 0) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as com.zentaro.gucciapp.data.entities.PodcastLocalizedContentEntity).mainImage
    }

    /**
     * Null is accepted and stored; a value that is not an AssetEntity throws.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as com.zentaro.gucciapp.data.entities.PodcastLocalizedContentEntity).mainImage = value as com.zentaro.gucciapp.data.entities.AssetEntity?
    }
}
