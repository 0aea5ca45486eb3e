/*
 * Gives read and write access to the placeName field of a PlaceBadgeEntity through a mutable
 * property reference that takes the entity as its receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("OVERRIDE_DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER", "INCOMPATIBLE_MATCHING", "NOTHING_TO_INLINE", "REPEATED_ANNOTATION", "NAME_SHADOWING", "USELESS_CAST", "UNCHECKED_CAST", "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNUSED", "unused")
internal object PlaceBadgePlaceNameProperty : MutablePropertyReference1Impl(PlaceBadgeEntity::class.java, "placeName", "getPlaceName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlaceBadgeEntity).placeName
    }

    /**
     * The value cast rejects null, so placeName can only be set to an actual String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceBadgeEntity).placeName = value as String
    }
}
