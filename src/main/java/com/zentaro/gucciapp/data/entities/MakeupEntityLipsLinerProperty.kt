/*
 * Exposes MakeupEntity.lipsLiner as a mutable property reference. Set casts the value to
 * MakeupFeatureEntity?, and null passes the cast unchanged.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MakeupEntityLipsLinerProperty : MutablePropertyReference1Impl(
    MakeupEntity::class.java,
    "lipsLiner",
    "getLipsLiner()Lcom/zentaro/gucciapp/data/entities/MakeupFeatureEntity;",
    0,
) {
    override fun get(receiver: Any?) = (receiver as MakeupEntity).lipsLiner

    override fun set(receiver: Any?, value: Any?) { (receiver as MakeupEntity).lipsLiner = value as MakeupFeatureEntity? }
}
