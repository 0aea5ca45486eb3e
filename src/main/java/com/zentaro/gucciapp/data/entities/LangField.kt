/*
 * Lets generic code read and write the lang property of any NotificationContentEntity through one
 * shared mutable property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LangField: MutablePropertyReference1Impl(
    NotificationContentEntity::class.java,
    "lang",
    "getLang()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NotificationContentEntity).lang
        
    }

    /**
     * Any non-String value, including null, fails the cast before the property is assigned.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NotificationContentEntity).lang = value as String
        
    }
}
