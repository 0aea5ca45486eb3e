/*
 * Exposes MakeupEntity.glitterTexture as a mutable property reference holding a nullable String.
 * Set throws ClassCastException for any non-String value.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MakeupEntityGlitterTextureProperty : MutablePropertyReference1Impl(
    MakeupEntity::class.java,
    "glitterTexture",
    "getGlitterTexture()Ljava/lang/String;",
    0,
) {
    override fun get(receiver: Any?) = (receiver as MakeupEntity).glitterTexture

    override fun set(receiver: Any?, value: Any?) { (receiver as MakeupEntity).glitterTexture = value as String? }
}
