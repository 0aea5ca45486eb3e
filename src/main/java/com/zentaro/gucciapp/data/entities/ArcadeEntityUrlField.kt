/*
 * Property reference giving read and write access to an ArcadeEntity's url string.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArcadeEntityUrlField : MutablePropertyReference1Impl(ArcadeEntity::class.java, "url", "getUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArcadeEntity).url
    }

    /**
     * Any other receiver or value type fails its cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArcadeEntity).url = value as String
    }
}
