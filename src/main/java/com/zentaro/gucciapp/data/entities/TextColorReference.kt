/*
 * Lets reflective code read and write textColor on BlockReferenceEntity, and a receiver of any
 * other type makes both get and set throw ClassCastException.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TextColorReference : MutablePropertyReference1Impl(
    BlockReferenceEntity::class.java, "textColor", "getTextColor()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BlockReferenceEntity).textColor
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BlockReferenceEntity).textColor = value as String?
    }
}
