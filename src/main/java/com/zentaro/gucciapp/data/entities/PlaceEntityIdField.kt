/*
 * Exposes the id property of PlaceEntity as a mutable property reference: get casts the receiver
 * to PlaceEntity and returns id, and set assigns id directly.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntityIdField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).id
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).id = value as String
    }
}
