/*
 * Lets generic code read and write the openExternal flag of any NotificationContentEntity through
 * one shared mutable property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object OpenExternalField: MutablePropertyReference1Impl(
    NotificationContentEntity::class.java,
    "openExternal",
    "getOpenExternal()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        // The boolean flag comes back boxed as Any.
        return (receiver as NotificationContentEntity).openExternal
        
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as NotificationContentEntity).openExternal = value as Boolean
        
    }
}
