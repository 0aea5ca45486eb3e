/*
 * Exposes MakeupEntity.highlighter as a mutable property reference. Set casts the value to
 * MakeupFeatureEntity?, so any other non-null type throws ClassCastException.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MakeupEntityHighlighterProperty : MutablePropertyReference1Impl(
    MakeupEntity::class.java,
    "highlighter",
    "getHighlighter()Lcom/zentaro/gucciapp/data/entities/MakeupFeatureEntity;",
    0,
) {
    override fun get(receiver: Any?) = (receiver as MakeupEntity).highlighter

    override fun set(receiver: Any?, value: Any?) { (receiver as MakeupEntity).highlighter = value as MakeupFeatureEntity? }
}
