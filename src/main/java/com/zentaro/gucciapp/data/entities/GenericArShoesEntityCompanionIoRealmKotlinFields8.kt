/*
 * Exposes GenericArShoesEntity.modifyDate, held as a String rather than a date type, as a mutable
 * property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("invisible_reference", "invisible_member")
internal object GenericArShoesEntityCompanionIoRealmKotlinFields8 : MutablePropertyReference1Impl(
    com.zentaro.gucciapp.data.entities.GenericArShoesEntity::class.java, "modifyDate", "getModifyDate()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as com.zentaro.gucciapp.data.entities.GenericArShoesEntity).modifyDate
    }

    /**
     * The value must be a non-null String; no date parsing or format check happens on the write.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.zentaro.gucciapp.data.entities.GenericArShoesEntity).modifyDate = value as String
    }
}
