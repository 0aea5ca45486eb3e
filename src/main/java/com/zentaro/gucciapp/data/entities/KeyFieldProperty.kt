/*
 * Acts as a mutable property reference to WallpapersEntity's key. Each get casts the receiver, and
 * each set requires a non-null String value.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object KeyFieldProperty : MutablePropertyReference1Impl(
    WallpapersEntity::class.java,
    "key",
    "getKey()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as WallpapersEntity).key

    override fun set(receiver: Any?, value: Any?) {
        (receiver as WallpapersEntity).key = value as String
    }
}
