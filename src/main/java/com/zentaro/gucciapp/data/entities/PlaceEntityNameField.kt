/*
 * Wraps PlaceEntity.name in a mutable property reference object, so code holding it can read or
 * assign the name of any PlaceEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntityNameField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "name", "getName()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).name
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).name = value as String
    }
}
