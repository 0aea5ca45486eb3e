/*
 * Exposes PlaceEntity.badge, a nullable AssetEntity, as a mutable property reference; set accepts
 * null, which clears the badge, but throws for any other type.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntityBadgeField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "badge", "getBadge()Lcom/zentaro/gucciapp/data/entities/AssetEntity;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).badge
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).badge = value as AssetEntity?
    }
}
