/*
 * Exposes MakeupEntity.eyeshadow as a mutable property reference. Reads and writes go straight
 * through the entity's own property accessors without extra checks.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MakeupEntityEyeshadowProperty : MutablePropertyReference1Impl(
    MakeupEntity::class.java,
    "eyeshadow",
    "getEyeshadow()Lcom/zentaro/gucciapp/data/entities/MakeupFeatureEntity;",
    0,
) {
    override fun get(receiver: Any?) = (receiver as MakeupEntity).eyeshadow

    override fun set(receiver: Any?, value: Any?) { (receiver as MakeupEntity).eyeshadow = value as MakeupFeatureEntity? }
}
