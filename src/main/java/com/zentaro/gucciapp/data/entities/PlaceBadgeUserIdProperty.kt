/*
 * Gives read and write access to the userId field of a PlaceBadgeEntity through a mutable property
 * reference that takes the entity as its receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("OVERRIDE_DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER", "INCOMPATIBLE_MATCHING", "NOTHING_TO_INLINE", "REPEATED_ANNOTATION", "NAME_SHADOWING", "USELESS_CAST", "UNCHECKED_CAST", "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNUSED", "unused")
internal object PlaceBadgeUserIdProperty : MutablePropertyReference1Impl(PlaceBadgeEntity::class.java, "userId", "getUserId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlaceBadgeEntity).userId
    }

    /**
     * Both casts throw unless the receiver is a PlaceBadgeEntity and the value is a non-null
     * String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceBadgeEntity).userId = value as String
    }
}
