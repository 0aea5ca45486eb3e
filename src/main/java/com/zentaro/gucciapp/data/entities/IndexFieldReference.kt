/*
 * Reads and writes the Int property EyewearEntity.index through an untyped reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to EyewearEntity.index used by the Realm schema.
internal object IndexFieldReference : MutablePropertyReference1Impl(
    EyewearEntity::class.java, "index", "getIndex()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as EyewearEntity).index
    }

    /**
     * Any Number is accepted: a Long 7L stores 7 and a Double 2.9 stores 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EyewearEntity).index = (value as Number).toInt()
    }
}
