/*
 * Gives reflective get and set access to the metallic String property of
 * MakeupGlossyFeatureEntity; a receiver of another type or a non-String value fails the cast and
 * throws.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MetallicFieldReference : MutablePropertyReference1Impl(
    MakeupGlossyFeatureEntity::class.java,
    "metallic",
    "getMetallic()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MakeupGlossyFeatureEntity).metallic
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MakeupGlossyFeatureEntity).metallic = value as String
    }
}
