/*
 * Exposes GenericArShoesEntity.sectionId as a mutable property reference; get and set cast the
 * untyped receiver first, so any other receiver type throws ClassCastException.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("invisible_reference", "invisible_member")
internal object GenericArShoesEntityCompanionIoRealmKotlinFields2 : MutablePropertyReference1Impl(
    com.zentaro.gucciapp.data.entities.GenericArShoesEntity::class.java, "sectionId", "getSectionId()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as com.zentaro.gucciapp.data.entities.GenericArShoesEntity).sectionId
    }

    /**
     * A null or non-String value fails the cast before any write happens.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.zentaro.gucciapp.data.entities.GenericArShoesEntity).sectionId = value as String
    }
}
