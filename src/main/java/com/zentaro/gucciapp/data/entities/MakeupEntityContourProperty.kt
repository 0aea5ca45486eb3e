/*
 * Exposes MakeupEntity.contour as a mutable property reference. Both accessors cast the receiver
 * to MakeupEntity and forward directly to its contour property.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MakeupEntityContourProperty : MutablePropertyReference1Impl(
    MakeupEntity::class.java,
    "contour",
    "getContour()Lcom/zentaro/gucciapp/data/entities/MakeupFeatureEntity;",
    0,
) {
    override fun get(receiver: Any?) = (receiver as MakeupEntity).contour

    override fun set(receiver: Any?, value: Any?) { (receiver as MakeupEntity).contour = value as MakeupFeatureEntity? }
}
