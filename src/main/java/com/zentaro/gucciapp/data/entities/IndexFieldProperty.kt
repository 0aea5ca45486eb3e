/*
 * Acts as a mutable property reference to WallpapersEntity's integer index. Set accepts any Number
 * and converts it with toInt, so a Long 5 is stored as 5 and a Double 3.7 is stored as 3.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IndexFieldProperty : MutablePropertyReference1Impl(
    WallpapersEntity::class.java,
    "index",
    "getIndex()I",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as WallpapersEntity).index

    override fun set(receiver: Any?, value: Any?) {
        (receiver as WallpapersEntity).index = (value as Number).toInt()
    }
}
