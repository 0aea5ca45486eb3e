/*
 * Property reference for a ManifestoEntity's Int index, read as a boxed Int by get.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ManifestoEntityFieldIndex : MutablePropertyReference1Impl(ManifestoEntity::class.java, "index", "getIndex()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ManifestoEntity).index
    }

    /**
     * Any Number is accepted: a Double 2.9 becomes 2, and a Long keeps only its low 32 bits.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ManifestoEntity).index = (value as Number).toInt()
    }
}
