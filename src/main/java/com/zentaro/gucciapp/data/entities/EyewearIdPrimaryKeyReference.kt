/*
 * Reads and writes EyewearEntity.eyewearID, the entity's primary key, through an untyped reference
 * with the same name and descriptor as EyewearIdFieldReference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to the primary key EyewearEntity.eyewearID.
internal object EyewearIdPrimaryKeyReference : MutablePropertyReference1Impl(
    EyewearEntity::class.java, "eyewearID", "getEyewearID()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as EyewearEntity).eyewearID
    }

    /**
     * Null fails the String cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EyewearEntity).eyewearID = value as String
    }
}
