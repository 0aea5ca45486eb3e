/*
 * Exposes MakeupEntity.lips as a mutable property reference typed MakeupLipsEntity, distinct from
 * lipstick. Set rejects other non-null types.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MakeupEntityLipsProperty : MutablePropertyReference1Impl(
    MakeupEntity::class.java,
    "lips",
    "getLips()Lcom/zentaro/gucciapp/data/entities/MakeupLipsEntity;",
    0,
) {
    override fun get(receiver: Any?) = (receiver as MakeupEntity).lips

    override fun set(receiver: Any?, value: Any?) { (receiver as MakeupEntity).lips = value as MakeupLipsEntity? }
}
