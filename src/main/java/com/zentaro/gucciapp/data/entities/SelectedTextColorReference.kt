/*
 * Reads and writes selectedTextColor on a BlockReferenceEntity through the mutable property
 * reference interface, where get returns the current value and set replaces it outright.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SelectedTextColorReference : MutablePropertyReference1Impl(
    BlockReferenceEntity::class.java, "selectedTextColor", "getSelectedTextColor()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BlockReferenceEntity).selectedTextColor
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BlockReferenceEntity).selectedTextColor = value as String?
    }
}
