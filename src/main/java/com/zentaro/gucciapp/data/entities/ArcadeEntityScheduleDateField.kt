/*
 * Property reference for scheduleDate on ArcadeEntity, kept as a String.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArcadeEntityScheduleDateField : MutablePropertyReference1Impl(ArcadeEntity::class.java, "scheduleDate", "getScheduleDate()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArcadeEntity).scheduleDate
    }

    /**
     * The string is stored unparsed; a non-String value is rejected only because the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArcadeEntity).scheduleDate = value as String
    }
}
