/*
 * Gives one shared property reference for the coverImage field of a PodcastLocalizedContentEntity,
 * reading and writing it by casting the untyped receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CoverImageProperty : MutablePropertyReference1Impl(PodcastLocalizedContentEntity::class.java, "coverImage", "getCoverImage()Lcom/zentaro/gucciapp/data/entities/AssetEntity;", 0) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as com.zentaro.gucciapp.data.entities.PodcastLocalizedContentEntity).coverImage
    }

    /**
     * The cast allows null, so passing null clears the cover image.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as com.zentaro.gucciapp.data.entities.PodcastLocalizedContentEntity).coverImage = value as com.zentaro.gucciapp.data.entities.AssetEntity?
    }
}
