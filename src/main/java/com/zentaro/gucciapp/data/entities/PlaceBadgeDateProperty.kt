/*
 * Gives read and write access to the date field of a PlaceBadgeEntity through a mutable property
 * reference that takes the entity as its receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("OVERRIDE_DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER", "INCOMPATIBLE_MATCHING", "NOTHING_TO_INLINE", "REPEATED_ANNOTATION", "NAME_SHADOWING", "USELESS_CAST", "UNCHECKED_CAST", "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNUSED", "unused")
internal object PlaceBadgeDateProperty : MutablePropertyReference1Impl(PlaceBadgeEntity::class.java, "date", "getDate()Ljava/lang/String;", 0) {
    /**
     * The getter signature types date as a String, so the value comes back exactly as stored, with
     * no date parsing.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PlaceBadgeEntity).date
    }

    /**
     * A null or non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceBadgeEntity).date = value as String
    }
}
