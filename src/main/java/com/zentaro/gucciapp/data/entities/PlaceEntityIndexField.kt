/*
 * Exposes PlaceEntity.index, an Int, as a mutable property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntityIndexField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "index", "getIndex()I", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).index
    // Any Number is accepted and narrowed, so a Long 7 stores 7 and a Double 3.9 stores 3.
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).index = (value as Number).toInt()
    }
}
