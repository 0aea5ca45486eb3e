/*
 * Gives reflective get and set access to the roughness String property of
 * MakeupGlossyFeatureEntity; a receiver of another type or a non-String value fails the cast and
 * throws.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object RoughnessFieldReference : MutablePropertyReference1Impl(
    MakeupGlossyFeatureEntity::class.java,
    "roughness",
    "getRoughness()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MakeupGlossyFeatureEntity).roughness
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MakeupGlossyFeatureEntity).roughness = value as String
    }
}
