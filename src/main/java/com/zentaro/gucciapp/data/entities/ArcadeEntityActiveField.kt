/*
 * Property reference reading and writing an ArcadeEntity's active flag; a value that is not a
 * Boolean throws on cast.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArcadeEntityActiveField : MutablePropertyReference1Impl(ArcadeEntity::class.java, "active", "getActive()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArcadeEntity).active
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArcadeEntity).active = value as Boolean
    }
}
