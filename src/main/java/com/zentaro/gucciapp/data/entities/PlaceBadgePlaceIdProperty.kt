/*
 * Gives read and write access to the placeId field of a PlaceBadgeEntity through a mutable
 * property reference that takes the entity as its receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("OVERRIDE_DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER", "INCOMPATIBLE_MATCHING", "NOTHING_TO_INLINE", "REPEATED_ANNOTATION", "NAME_SHADOWING", "USELESS_CAST", "UNCHECKED_CAST", "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNUSED", "unused")
internal object PlaceBadgePlaceIdProperty : MutablePropertyReference1Impl(PlaceBadgeEntity::class.java, "placeId", "getPlaceId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlaceBadgeEntity).placeId
    }

    /**
     * Passing anything other than a PlaceBadgeEntity and a non-null String makes one of the casts
     * throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceBadgeEntity).placeId = value as String
    }
}
