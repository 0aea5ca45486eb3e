/*
 * Points at the same id property as PlaceEntityIdField, so reading or writing through either
 * reference touches the same value of a PlaceEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntityPrimaryKeyField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).id
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).id = value as String
    }
}
