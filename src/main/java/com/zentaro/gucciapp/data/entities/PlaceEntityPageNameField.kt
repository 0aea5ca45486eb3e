/*
 * Wraps PlaceEntity.pageName in a mutable property reference; set throws if the receiver is not a
 * PlaceEntity or the value is not a non-null String.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntityPageNameField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "pageName", "getPageName()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).pageName
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).pageName = value as String
    }
}
