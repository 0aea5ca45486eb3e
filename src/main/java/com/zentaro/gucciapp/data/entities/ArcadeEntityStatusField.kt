/*
 * Property reference reading and writing an ArcadeEntity's status string.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArcadeEntityStatusField : MutablePropertyReference1Impl(ArcadeEntity::class.java, "status", "getStatus()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArcadeEntity).status
    }

    /**
     * Any String is accepted as is; other types throw on cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArcadeEntity).status = value as String
    }
}
