/*
 * Exposes the text property of BlockReferenceEntity as a mutable property reference whose get and
 * set read and write it directly on the receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TextReference : MutablePropertyReference1Impl(
    BlockReferenceEntity::class.java, "text", "getText()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BlockReferenceEntity).text
    }

    /**
     * A null value is stored as given, but a non-null value that is not a String fails at the
     * cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BlockReferenceEntity).text = value as String?
    }
}
