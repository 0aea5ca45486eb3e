/*
 * Property reference that gets and sets TryOnEntity.implementation, a String property of the
 * entity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TryOnEntityImplementationProperty :
    MutablePropertyReference1Impl(TryOnEntity::class.java, "implementation", "getImplementation()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TryOnEntity).implementation
    }

    /**
     * Set throws unless the value is a non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TryOnEntity).implementation = (value as String)
    }
}
