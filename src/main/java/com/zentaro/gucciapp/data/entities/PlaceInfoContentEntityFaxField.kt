/*
 * Represents the fax property of PlaceInfoContentEntity as a mutable property reference that casts
 * its receiver and forwards reads and writes.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceInfoContentEntityFaxField : MutablePropertyReference1Impl(
    PlaceInfoContentEntity::class.java,
    "fax",
    "getFax()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlaceInfoContentEntity).fax
    }

    /**
     * Writes fail unless value is a non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceInfoContentEntity).fax = value as String
    }
}
