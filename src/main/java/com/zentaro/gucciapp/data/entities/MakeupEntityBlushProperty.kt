/*
 * Exposes MakeupEntity.blush as a mutable property reference. Set casts the value to
 * MakeupFeatureEntity?, and null passes the cast unchanged.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MakeupEntityBlushProperty : MutablePropertyReference1Impl(
    MakeupEntity::class.java,
    "blush",
    "getBlush()Lcom/zentaro/gucciapp/data/entities/MakeupFeatureEntity;",
    0,
) {
    override fun get(receiver: Any?) = (receiver as MakeupEntity).blush

    override fun set(receiver: Any?, value: Any?) { (receiver as MakeupEntity).blush = value as MakeupFeatureEntity? }
}
