/*
 * Property reference for an ArcadeEntity's modifyDate string, with a getter and setter that cast
 * the receiver first.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArcadeEntityModifyDateField : MutablePropertyReference1Impl(ArcadeEntity::class.java, "modifyDate", "getModifyDate()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArcadeEntity).modifyDate
    }

    /**
     * A null value fails the String cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArcadeEntity).modifyDate = value as String
    }
}
