/*
 * Lets the id property of an ArcadeEntity be read and written through a property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArcadeEntityIdField : MutablePropertyReference1Impl(ArcadeEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArcadeEntity).id
    }

    /**
     * Non-String values throw on cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArcadeEntity).id = value as String
    }
}
