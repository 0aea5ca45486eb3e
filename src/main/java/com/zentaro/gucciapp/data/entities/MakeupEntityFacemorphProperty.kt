/*
 * Exposes MakeupEntity.facemorph as a mutable property reference typed MakeupFaceEntity. Set
 * throws ClassCastException for values of any other non-null type.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MakeupEntityFacemorphProperty : MutablePropertyReference1Impl(
    MakeupEntity::class.java,
    "facemorph",
    "getFacemorph()Lcom/zentaro/gucciapp/data/entities/MakeupFaceEntity;",
    0,
) {
    override fun get(receiver: Any?) = (receiver as MakeupEntity).facemorph

    override fun set(receiver: Any?, value: Any?) { (receiver as MakeupEntity).facemorph = value as MakeupFaceEntity? }
}
