/*
 * Lets generic code read and write the openInternal flag of any NotificationContentEntity through
 * one shared mutable property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OpenInternalField: MutablePropertyReference1Impl(
    NotificationContentEntity::class.java,
    "openInternal",
    "getOpenInternal()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NotificationContentEntity).openInternal
        
    }

    /**
     * The value must be a non-null Boolean, otherwise the cast fails.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NotificationContentEntity).openInternal = value as Boolean
        
    }
}
