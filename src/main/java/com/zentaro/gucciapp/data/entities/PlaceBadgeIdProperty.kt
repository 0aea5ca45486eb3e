/*
 * Gives read and write access to the id field of a PlaceBadgeEntity through a mutable property
 * reference, with the entity passed in as the receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("OVERRIDE_DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER", "INCOMPATIBLE_MATCHING", "NOTHING_TO_INLINE", "REPEATED_ANNOTATION", "NAME_SHADOWING", "USELESS_CAST", "UNCHECKED_CAST", "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNUSED", "unused")
internal object PlaceBadgeIdProperty : MutablePropertyReference1Impl(PlaceBadgeEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlaceBadgeEntity).id
    }

    /**
     * Both casts throw unless the receiver is a PlaceBadgeEntity and the value is a non-null
     * String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceBadgeEntity).id = value as String
    }
}
