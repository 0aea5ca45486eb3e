/*
 * Exposes MakeupEntity.eyesColor as a mutable property reference whose getter signature returns
 * MakeupColorEntity. Set accepts null or a MakeupColorEntity only.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MakeupEntityEyesColorProperty : MutablePropertyReference1Impl(
    MakeupEntity::class.java,
    "eyesColor",
    "getEyesColor()Lcom/zentaro/gucciapp/data/entities/MakeupColorEntity;",
    0,
) {
    override fun get(receiver: Any?) = (receiver as MakeupEntity).eyesColor

    override fun set(receiver: Any?, value: Any?) { (receiver as MakeupEntity).eyesColor = value as MakeupColorEntity? }
}
