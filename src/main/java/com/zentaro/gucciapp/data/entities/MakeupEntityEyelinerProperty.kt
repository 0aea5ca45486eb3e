/*
 * Exposes MakeupEntity.eyeliner as a mutable property reference. Get and set delegate to the
 * entity's eyeliner accessors after casting the receiver to MakeupEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MakeupEntityEyelinerProperty : MutablePropertyReference1Impl(
    MakeupEntity::class.java,
    "eyeliner",
    "getEyeliner()Lcom/zentaro/gucciapp/data/entities/MakeupFeatureEntity;",
    0,
) {
    override fun get(receiver: Any?) = (receiver as MakeupEntity).eyeliner

    override fun set(receiver: Any?, value: Any?) { (receiver as MakeupEntity).eyeliner = value as MakeupFeatureEntity? }
}
