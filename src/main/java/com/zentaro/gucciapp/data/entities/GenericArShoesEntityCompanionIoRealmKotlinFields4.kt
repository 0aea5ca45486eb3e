/*
 * Exposes GenericArShoesEntity.type through a mutable property reference, so reads and writes go
 * through untyped get and set calls.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("invisible_reference", "invisible_member")
internal object GenericArShoesEntityCompanionIoRealmKotlinFields4 : MutablePropertyReference1Impl(
    com.zentaro.gucciapp.data.entities.GenericArShoesEntity::class.java, "type", "getType()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as com.zentaro.gucciapp.data.entities.GenericArShoesEntity).type
    }

    /**
     * The receiver cast and the value cast both throw on a mismatched type, and a null value fails
     * the String cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.zentaro.gucciapp.data.entities.GenericArShoesEntity).type = value as String
    }
}
