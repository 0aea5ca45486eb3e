/*
 * Exposes MakeupEntity.foundation as a mutable property reference. Set casts the value to
 * MakeupFeatureEntity?, so a null value clears nothing beyond storing null.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MakeupEntityFoundationProperty : MutablePropertyReference1Impl(
    MakeupEntity::class.java,
    "foundation",
    "getFoundation()Lcom/zentaro/gucciapp/data/entities/MakeupFeatureEntity;",
    0,
) {
    override fun get(receiver: Any?) = (receiver as MakeupEntity).foundation

    override fun set(receiver: Any?, value: Any?) { (receiver as MakeupEntity).foundation = value as MakeupFeatureEntity? }
}
