/*
 * Exposes MakeupEntity.glitterBlush as a mutable property reference holding a nullable String.
 * Both accessors cast the receiver to MakeupEntity first.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MakeupEntityGlitterBlushProperty : MutablePropertyReference1Impl(
    MakeupEntity::class.java,
    "glitterBlush",
    "getGlitterBlush()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?) = (receiver as MakeupEntity).glitterBlush

    override fun set(receiver: Any?, value: Any?) { (receiver as MakeupEntity).glitterBlush = value as String? }
}
