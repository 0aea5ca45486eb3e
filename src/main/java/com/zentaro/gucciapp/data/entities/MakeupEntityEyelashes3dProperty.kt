/*
 * Exposes MakeupEntity.eyelashes3d, separate from eyelashes, as a mutable property reference. Set
 * casts the value to MakeupFeatureEntity?, so null passes the cast.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MakeupEntityEyelashes3dProperty : MutablePropertyReference1Impl(
    MakeupEntity::class.java,
    "eyelashes3d",
    "getEyelashes3d()Lcom/zentaro/gucciapp/data/entities/MakeupFeatureEntity;",
    0,
) {
    override fun get(receiver: Any?) = (receiver as MakeupEntity).eyelashes3d

    override fun set(receiver: Any?, value: Any?) { (receiver as MakeupEntity).eyelashes3d = value as MakeupFeatureEntity? }
}
