/*
 * Property reference for a ManifestoEntity's modifyDate, held as a String; get returns it as
 * stored and set requires a non-null String value.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ManifestoEntityFieldModifyDate : MutablePropertyReference1Impl(ManifestoEntity::class.java, "modifyDate", "getModifyDate()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ManifestoEntity).modifyDate
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ManifestoEntity).modifyDate = value as String
    }
}
