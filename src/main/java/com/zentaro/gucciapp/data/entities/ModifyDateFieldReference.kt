/*
 * Reads and writes EyewearEntity.modifyDate, held as a String, through an untyped property
 * reference that casts each receiver to EyewearEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to EyewearEntity.modifyDate used by the Realm schema.
internal object ModifyDateFieldReference : MutablePropertyReference1Impl(
    EyewearEntity::class.java, "modifyDate", "getModifyDate()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as EyewearEntity).modifyDate
    }

    /**
     * Null fails the String cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EyewearEntity).modifyDate = value as String
    }
}
