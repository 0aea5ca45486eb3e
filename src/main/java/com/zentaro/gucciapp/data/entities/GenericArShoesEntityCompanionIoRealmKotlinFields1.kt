/*
 * Exposes GenericArShoesEntity.id as a mutable property reference, so code holding only an untyped
 * receiver can read and write it.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("invisible_reference", "invisible_member")
internal object GenericArShoesEntityCompanionIoRealmKotlinFields1 : MutablePropertyReference1Impl(
    com.zentaro.gucciapp.data.entities.GenericArShoesEntity::class.java, "id", "getId()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as com.zentaro.gucciapp.data.entities.GenericArShoesEntity).id
    }

    /**
     * Both casts throw if the receiver is some other type, or if the value is null or not a
     * String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.zentaro.gucciapp.data.entities.GenericArShoesEntity).id = value as String
    }
}
