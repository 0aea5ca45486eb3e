/*
 * Lets generic code read and write the newsLink property of any NotificationContentEntity through
 * one shared mutable property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The third argument is the getter's JVM signature, which records that newsLink returns a String.
 */
internal object NewsLinkField: MutablePropertyReference1Impl(
    NotificationContentEntity::class.java,
    "newsLink",
    "getNewsLink()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NotificationContentEntity).newsLink
        
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as NotificationContentEntity).newsLink = value as String
        
    }
}
