/*
 * Exposes ShoppableItemEntity's scheduleDate as a mutable property reference. The value is held as
 * a String, not a date type.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ScheduleDateFieldRef : MutablePropertyReference1Impl(
    ShoppableItemEntity::class.java, "scheduleDate", "getScheduleDate()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ShoppableItemEntity).scheduleDate
    }

    /**
     * The value must be a non-null String, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ShoppableItemEntity).scheduleDate = value as String
    }
}
