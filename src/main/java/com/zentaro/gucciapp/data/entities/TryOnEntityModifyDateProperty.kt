/*
 * Property reference that gets and sets TryOnEntity.modifyDate, kept as a String rather than a
 * date type, so no parsing happens here.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TryOnEntityModifyDateProperty :
    MutablePropertyReference1Impl(TryOnEntity::class.java, "modifyDate", "getModifyDate()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TryOnEntity).modifyDate
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as TryOnEntity).modifyDate = (value as String)
    }
}
