/*
 * Exposes MakeupEntity.eyelashes as a mutable property reference. Get and set cast the receiver to
 * MakeupEntity, and a null value is stored as is.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MakeupEntityEyelashesProperty : MutablePropertyReference1Impl(
    MakeupEntity::class.java,
    "eyelashes",
    "getEyelashes()Lcom/zentaro/gucciapp/data/entities/MakeupFeatureEntity;",
    0,
) {
    override fun get(receiver: Any?) = (receiver as MakeupEntity).eyelashes

    override fun set(receiver: Any?, value: Any?) { (receiver as MakeupEntity).eyelashes = value as MakeupFeatureEntity? }
}
