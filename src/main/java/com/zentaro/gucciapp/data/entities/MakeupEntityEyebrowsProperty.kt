/*
 * Exposes MakeupEntity.eyebrows as a mutable property reference. Both accessors cast the receiver,
 * so passing anything but a MakeupEntity throws ClassCastException.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MakeupEntityEyebrowsProperty : MutablePropertyReference1Impl(
    MakeupEntity::class.java,
    "eyebrows",
    "getEyebrows()Lcom/zentaro/gucciapp/data/entities/MakeupFeatureEntity;",
    0,
) {
    override fun get(receiver: Any?) = (receiver as MakeupEntity).eyebrows

    override fun set(receiver: Any?, value: Any?) { (receiver as MakeupEntity).eyebrows = value as MakeupFeatureEntity? }
}
