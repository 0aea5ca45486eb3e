/*
 * Exposes GenericArShoesEntity.index, an Int, as a mutable property reference for untyped reads
 * and writes.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("invisible_reference", "invisible_member")
internal object GenericArShoesEntityCompanionIoRealmKotlinFields6 : MutablePropertyReference1Impl(
    com.zentaro.gucciapp.data.entities.GenericArShoesEntity::class.java, "index", "getIndex()I", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as com.zentaro.gucciapp.data.entities.GenericArShoesEntity).index
    }

    /**
     * Any Number is accepted and narrowed with toInt, so 7L stores 7, while 4294967297L keeps only
     * its low 32 bits and stores 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.zentaro.gucciapp.data.entities.GenericArShoesEntity).index = (value as Number).toInt()
    }
}
