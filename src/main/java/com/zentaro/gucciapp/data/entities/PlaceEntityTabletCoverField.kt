/*
 * Exposes PlaceEntity.tabletCover, a nullable AssetEntity, as a mutable property reference; set
 * stores null as given and throws for a value that is not an AssetEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntityTabletCoverField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "tabletCover", "getTabletCover()Lcom/zentaro/gucciapp/data/entities/AssetEntity;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).tabletCover
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).tabletCover = value as AssetEntity?
    }
}
