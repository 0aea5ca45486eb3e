/*
 * Acts as a mutable property reference to WallpapersEntity's id, with get and set identical to
 * IdFieldProperty. Both cast the receiver, and set requires a non-null String value.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object IdPrimaryKeyProperty : MutablePropertyReference1Impl(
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
