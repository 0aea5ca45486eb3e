/*
 * Exposes MakeupEntity.glossyEyeShadow as a mutable property reference typed
 * MakeupGlossyFeatureEntity. It is separate from eyeshadow, and set rejects plain
 * MakeupFeatureEntity values.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MakeupEntityGlossyEyeShadowProperty : MutablePropertyReference1Impl(
    MakeupEntity::class.java,
    "glossyEyeShadow",
    "getGlossyEyeShadow()Lcom/zentaro/gucciapp/data/entities/MakeupGlossyFeatureEntity;",
    0,
) {
    override fun get(receiver: Any?) = (receiver as MakeupEntity).glossyEyeShadow

    override fun set(receiver: Any?, value: Any?) { (receiver as MakeupEntity).glossyEyeShadow = value as MakeupGlossyFeatureEntity? }
}
