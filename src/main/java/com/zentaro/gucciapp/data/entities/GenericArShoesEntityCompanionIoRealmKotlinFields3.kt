/*
 * Exposes GenericArShoesEntity.sku as a mutable property reference whose JVM signature string
 * names the getter getSku returning String.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("invisible_reference", "invisible_member")
internal object GenericArShoesEntityCompanionIoRealmKotlinFields3 : MutablePropertyReference1Impl(
    com.zentaro.gucciapp.data.entities.GenericArShoesEntity::class.java, "sku", "getSku()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as com.zentaro.gucciapp.data.entities.GenericArShoesEntity).sku
    }

    /**
     * Writing needs a non-null String; anything else fails the cast and leaves sku unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.zentaro.gucciapp.data.entities.GenericArShoesEntity).sku = value as String
    }
}
