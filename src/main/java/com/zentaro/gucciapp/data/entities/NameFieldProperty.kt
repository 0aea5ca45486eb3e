/*
 * Acts as a mutable property reference to WallpapersEntity's name. Get casts the receiver, and set
 * accepts only a non-null String, so any other value fails the cast.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object NameFieldProperty : MutablePropertyReference1Impl(
    WallpapersEntity::class.java,
    "name",
    "getName()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as WallpapersEntity).name

    override fun set(receiver: Any?, value: Any?) {
        (receiver as WallpapersEntity).name = value as String
    }
}
