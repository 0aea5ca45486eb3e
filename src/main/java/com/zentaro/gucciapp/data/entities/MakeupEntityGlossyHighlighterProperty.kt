/*
 * Exposes MakeupEntity.glossyHighlighter as a mutable property reference typed
 * MakeupGlossyFeatureEntity. Set casts the receiver and value, so a MakeupFeatureEntity value
 * throws ClassCastException here.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MakeupEntityGlossyHighlighterProperty : MutablePropertyReference1Impl(
    MakeupEntity::class.java,
    "glossyHighlighter",
    "getGlossyHighlighter()Lcom/zentaro/gucciapp/data/entities/MakeupGlossyFeatureEntity;",
    0,
) {
    override fun get(receiver: Any?) = (receiver as MakeupEntity).glossyHighlighter

    override fun set(
        receiver: Any?,
        value: Any?,
    ) {
        (receiver as MakeupEntity).glossyHighlighter = value as MakeupGlossyFeatureEntity?
    }
}
