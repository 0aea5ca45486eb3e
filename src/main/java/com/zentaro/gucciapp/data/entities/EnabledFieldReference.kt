/*
 * Gives reflective get and set access to the enabled Boolean property of
 * MakeupGlossyFeatureEntity; any other receiver type or a non-Boolean value fails the cast and
 * throws.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object EnabledFieldReference : MutablePropertyReference1Impl(
    MakeupGlossyFeatureEntity::class.java,
    "enabled",
    "getEnabled()Z",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MakeupGlossyFeatureEntity).enabled
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MakeupGlossyFeatureEntity).enabled = value as Boolean
    }
}
