/*
 * Acts as a mutable property reference to WallpapersEntity's insertDate, which is kept as a
 * String. Get casts the receiver and set casts the new value, and each throws if its cast fails.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object InsertDateFieldProperty : MutablePropertyReference1Impl(
    WallpapersEntity::class.java,
    "insertDate",
    "getInsertDate()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as WallpapersEntity).insertDate

    override fun set(receiver: Any?, value: Any?) {
        (receiver as WallpapersEntity).insertDate = value as String
    }
}
