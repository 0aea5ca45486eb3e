/*
 * Property reference that gets and sets TryOnEntity.pageBackgroundAsset, a nullable link to an
 * AssetEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TryOnEntityPageBackgroundAssetProperty :
    MutablePropertyReference1Impl(TryOnEntity::class.java, "pageBackgroundAsset", "getPageBackgroundAsset()Lcom/zentaro/gucciapp/data/entities/AssetEntity;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TryOnEntity).pageBackgroundAsset
    }

    /**
     * Null is accepted and unsets the asset; a value of another type fails the cast with an
     * exception.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TryOnEntity).pageBackgroundAsset = (value as AssetEntity?)
    }
}
