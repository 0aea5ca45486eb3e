/*
 * Property reference that gets and sets TryOnEntity.banner, a ContentBannerEntity reference on any
 * TryOnEntity receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TryOnEntityBannerProperty :
    MutablePropertyReference1Impl(TryOnEntity::class.java, "banner", "getBanner()Lcom/zentaro/gucciapp/data/entities/ContentBannerEntity;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TryOnEntity).banner
    }

    /**
     * The nullable cast lets null through, so set can clear the banner.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TryOnEntity).banner = (value as ContentBannerEntity?)
    }
}
