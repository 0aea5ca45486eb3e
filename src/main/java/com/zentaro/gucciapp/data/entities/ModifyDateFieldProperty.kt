/*
 * Acts as a mutable property reference to WallpapersEntity's modifyDate, which is kept as a
 * String. Get casts the receiver and set casts the new value, and each throws if its cast fails.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ModifyDateFieldProperty : MutablePropertyReference1Impl(
    WallpapersEntity::class.java,
    "modifyDate",
    "getModifyDate()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as WallpapersEntity).modifyDate

    override fun set(receiver: Any?, value: Any?) {
        (receiver as WallpapersEntity).modifyDate = value as String
    }
}
