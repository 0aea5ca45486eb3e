/*
 * Property reference for the boolean requiresPurchase flag on ArcadeEntity, usable wherever a
 * KMutableProperty1 is expected.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArcadeEntityRequiresPurchaseField : MutablePropertyReference1Impl(ArcadeEntity::class.java, "requiresPurchase", "getRequiresPurchase()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArcadeEntity).requiresPurchase
    }

    /**
     * The value must be a boxed Boolean; anything else throws on cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArcadeEntity).requiresPurchase = value as Boolean
    }
}
