/*
 * Property reference for an ArcadeEntity's bannerColor, held as a String.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArcadeEntityBannerColorField : MutablePropertyReference1Impl(ArcadeEntity::class.java, "bannerColor", "getBannerColor()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArcadeEntity).bannerColor
    }

    /**
     * The string is stored unvalidated; non-String values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArcadeEntity).bannerColor = value as String
    }
}
