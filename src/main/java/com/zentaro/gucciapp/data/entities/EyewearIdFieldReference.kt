/*
 * Gives reflective read and write access to EyewearEntity.eyewearID, casting each receiver to
 * EyewearEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to EyewearEntity.eyewearID used by the Realm schema.
internal object EyewearIdFieldReference : MutablePropertyReference1Impl(
    EyewearEntity::class.java, "eyewearID", "getEyewearID()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as EyewearEntity).eyewearID
    }

    /**
     * A null value fails the cast to String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EyewearEntity).eyewearID = value as String
    }
}
