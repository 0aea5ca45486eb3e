/*
 * Serves as a mutable property reference to borderColor on BlockReferenceEntity, storing null as
 * given and rejecting non-String values at the cast in set.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BorderColorReference : MutablePropertyReference1Impl(
    BlockReferenceEntity::class.java, "borderColor", "getBorderColor()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BlockReferenceEntity).borderColor
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BlockReferenceEntity).borderColor = value as String?
    }
}
