/*
 * Exposes PlaceEntity.description, a String, as a mutable property reference; set casts both
 * receiver and value and throws when either has the wrong type.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntityDescriptionField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "description", "getDescription()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).description
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).description = value as String
    }
}
