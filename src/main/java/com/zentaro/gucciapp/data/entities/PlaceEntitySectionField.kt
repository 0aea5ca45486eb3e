/*
 * Exposes PlaceEntity.section as a mutable property reference; reads and writes go straight to the
 * property, and set rejects anything but a String.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntitySectionField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "section", "getSection()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).section
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).section = value as String
    }
}
