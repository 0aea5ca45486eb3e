/*
 * Wraps the email property of PlaceInfoContentEntity in a mutable property reference whose get and
 * set cast and delegate.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceInfoContentEntityEmailField : MutablePropertyReference1Impl(
    PlaceInfoContentEntity::class.java,
    "email",
    "getEmail()Ljava/lang/String;",
    0
) {
    /**
     * A receiver of any other type fails the cast.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PlaceInfoContentEntity).email
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceInfoContentEntity).email = value as String
    }
}
