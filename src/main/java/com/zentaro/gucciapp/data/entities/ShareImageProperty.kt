/*
 * Provides a singleton mutable property reference to the shareImage field of a
 * PodcastLocalizedContentEntity; get and set both cast the untyped receiver before access.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ShareImageProperty : MutablePropertyReference1Impl(PodcastLocalizedContentEntity::class.java, "shareImage", "getShareImage()Lcom/zentaro/gucciapp/data/entities/AssetEntity;", 0) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as com.zentaro.gucciapp.data.entities.PodcastLocalizedContentEntity).shareImage
    }

    /**
     * Null passes the nullable cast and is stored as is.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as com.zentaro.gucciapp.data.entities.PodcastLocalizedContentEntity).shareImage = value as com.zentaro.gucciapp.data.entities.AssetEntity?
    }
}
