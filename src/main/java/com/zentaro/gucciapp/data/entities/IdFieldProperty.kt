/*
 * Acts as a mutable property reference to WallpapersEntity's id. It reads and writes the field
 * through casts, so a receiver that is not a WallpapersEntity, or a value that is not a String,
 * fails the cast.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IdFieldProperty : MutablePropertyReference1Impl(
    WallpapersEntity::class.java,
    "id",
    "getId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as WallpapersEntity).id

    override fun set(receiver: Any?, value: Any?) {
        (receiver as WallpapersEntity).id = value as String
    }
}
