/*
 * Exposes MakeupEntity.teethWhitening as a mutable property reference of boxed Float. Set casts to
 * Float?, so a Double or Int value throws.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MakeupEntityTeethWhiteningProperty : MutablePropertyReference1Impl(
    MakeupEntity::class.java,
    "teethWhitening",
    "getTeethWhitening()Ljava/lang/Float;",
    0,
) {
    override fun get(receiver: Any?) = (receiver as MakeupEntity).teethWhitening

    override fun set(receiver: Any?, value: Any?) { (receiver as MakeupEntity).teethWhitening = value as Float? }
}
