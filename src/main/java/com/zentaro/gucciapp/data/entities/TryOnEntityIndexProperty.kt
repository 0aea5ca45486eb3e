/*
 * Property reference that gets and sets TryOnEntity.index, an Int property; get returns it boxed.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TryOnEntityIndexProperty :
    MutablePropertyReference1Impl(TryOnEntity::class.java, "index", "getIndex()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TryOnEntity).index
    }

    /**
     * Any Number is accepted and truncated, so 3.9 stores 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TryOnEntity).index = (value as Number).toInt()
    }
}
