/*
 * Exposes PlaceEntity.phoneCover, a nullable AssetEntity, as a mutable property reference; set
 * accepts null to clear it and throws for a value of another type.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntityPhoneCoverField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "phoneCover", "getPhoneCover()Lcom/zentaro/gucciapp/data/entities/AssetEntity;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).phoneCover
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).phoneCover = value as AssetEntity?
    }
}
