/*
 * Backs a mutable property reference to backgroundColor on BlockReferenceEntity, where get returns
 * the current value and set casts the new one to String?, so any other non-null type throws.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BackgroundColorReference : MutablePropertyReference1Impl(
    BlockReferenceEntity::class.java, "backgroundColor", "getBackgroundColor()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BlockReferenceEntity).backgroundColor
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BlockReferenceEntity).backgroundColor = value as String?
    }
}
