/*
 * Lets generic code read and write the message property of any NotificationContentEntity through
 * one shared mutable property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MessageField: MutablePropertyReference1Impl(
    NotificationContentEntity::class.java,
    "message",
    "getMessage()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NotificationContentEntity).message
        
    }

    /**
     * The receiver must be a NotificationContentEntity and value a non-null String, otherwise a
     * cast fails.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NotificationContentEntity).message = value as String
        
    }
}
