/*
 * Exposes MakeupEntity.lipstick as a mutable property reference typed MakeupLipstickEntity. Set
 * accepts null or that type, and anything else throws ClassCastException.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MakeupEntityLipstickProperty : MutablePropertyReference1Impl(
    MakeupEntity::class.java,
    "lipstick",
    "getLipstick()Lcom/zentaro/gucciapp/data/entities/MakeupLipstickEntity;",
    0,
) {
    override fun get(receiver: Any?) = (receiver as MakeupEntity).lipstick

    override fun set(receiver: Any?, value: Any?) { (receiver as MakeupEntity).lipstick = value as MakeupLipstickEntity? }
}
