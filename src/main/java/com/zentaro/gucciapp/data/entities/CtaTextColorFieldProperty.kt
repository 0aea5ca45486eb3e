/*
 * Acts as a mutable property reference to WallpapersEntity's ctaTextColor, which is kept as a
 * String. Get casts the receiver, and set rejects a null or non-String value through its cast.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CtaTextColorFieldProperty : MutablePropertyReference1Impl(
    WallpapersEntity::class.java,
    "ctaTextColor",
    "getCtaTextColor()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as WallpapersEntity).ctaTextColor

    override fun set(receiver: Any?, value: Any?) {
        (receiver as WallpapersEntity).ctaTextColor = value as String
    }
}
