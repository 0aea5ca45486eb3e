/*
 * Property reference that gets and sets TryOnEntity.type; the receiver must be a TryOnEntity, or
 * the cast throws.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TryOnEntityTypeProperty :
    MutablePropertyReference1Impl(TryOnEntity::class.java, "type", "getType()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TryOnEntity).type
    }

    /**
     * Only String values pass the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TryOnEntity).type = (value as String)
    }
}
