/*
 * Second property reference to ArcadeEntity's id, behaving the same as ArcadeEntityIdField under a
 * primary-key name.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArcadeEntityPrimaryKeyField : MutablePropertyReference1Impl(ArcadeEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArcadeEntity).id
    }

    /**
     * Writing here changes that same id field.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArcadeEntity).id = value as String
    }
}
