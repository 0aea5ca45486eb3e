/*
 * Property reference giving read and write access to an ArcadeEntity's pageName string.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArcadeEntityPageNameField : MutablePropertyReference1Impl(ArcadeEntity::class.java, "pageName", "getPageName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArcadeEntity).pageName
    }

    /**
     * A receiver that is not an ArcadeEntity throws before any write.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArcadeEntity).pageName = value as String
    }
}
