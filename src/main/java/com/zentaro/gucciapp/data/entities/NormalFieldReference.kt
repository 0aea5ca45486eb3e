/*
 * Gives reflective get and set access to the normal String property of MakeupGlossyFeatureEntity;
 * any other receiver type or value type fails the cast and throws.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object NormalFieldReference : MutablePropertyReference1Impl(
    MakeupGlossyFeatureEntity::class.java,
    "normal",
    "getNormal()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MakeupGlossyFeatureEntity).normal
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MakeupGlossyFeatureEntity).normal = value as String
    }
}
