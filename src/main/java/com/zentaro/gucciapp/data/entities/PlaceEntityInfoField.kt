/*
 * Exposes PlaceEntity.info, a nullable PlaceInfoEntity, as a mutable property reference; set
 * stores null as given and throws for a value of another type.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntityInfoField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "info", "getInfo()Lcom/zentaro/gucciapp/data/entities/PlaceInfoEntity;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).info
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).info = value as PlaceInfoEntity?
    }
}
