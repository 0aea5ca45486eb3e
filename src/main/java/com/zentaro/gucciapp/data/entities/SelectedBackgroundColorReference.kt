/*
 * Wraps selectedBackgroundColor of BlockReferenceEntity as a mutable property reference, and both
 * get and set cast their receiver first, so passing anything else fails before the property is
 * touched.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SelectedBackgroundColorReference : MutablePropertyReference1Impl(
    BlockReferenceEntity::class.java, "selectedBackgroundColor", "getSelectedBackgroundColor()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BlockReferenceEntity).selectedBackgroundColor
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BlockReferenceEntity).selectedBackgroundColor = value as String?
    }
}
