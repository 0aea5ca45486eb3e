/*
 * Property reference for the Int index of an ArcadeEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArcadeEntityIndexField : MutablePropertyReference1Impl(ArcadeEntity::class.java, "index", "getIndex()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArcadeEntity).index
    }

    /**
     * Accepts any Number and narrows it with toInt, so 3.9 stores 3 and 4294967297L stores 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArcadeEntity).index = (value as Number).toInt()
    }
}
