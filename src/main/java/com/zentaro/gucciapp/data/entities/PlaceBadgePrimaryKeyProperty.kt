/*
 * Provides another mutable property reference to the id field of PlaceBadgeEntity. It uses the
 * same name and getter signature as PlaceBadgeIdProperty, so both objects read and write the same
 * value.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("EXTENSION_SHADOWED_BY_MEMBER", "UNUSED_ANONYMOUS_PARAMETER", "INCOMPATIBLE_MATCHING", "NOTHING_TO_INLINE", "REPEATED_ANNOTATION")
internal object PlaceBadgePrimaryKeyProperty : MutablePropertyReference1Impl(
    PlaceBadgeEntity::class.java,
    "id",
    "getId()Ljava/lang/String;",
    0) {
    override fun get(receiver: Any?): Any? {
        // The receiver is rebound to the cast type so the getter can use it directly; a receiver
        // of any other type throws here.
        @Suppress("NAME_SHADOWING", "CAST_NEVER_SUCCEEDS") val receiver: PlaceBadgeEntity =
            receiver as PlaceBadgeEntity
        return receiver.id
    }

    override fun set(receiver: Any?, value: Any?) {
        // The same rebinding is done for the setter; value must be a non-null String, or the cast
        // on the next line throws.
        @Suppress("NAME_SHADOWING", "CAST_NEVER_SUCCEEDS") val receiver: PlaceBadgeEntity =
            receiver as PlaceBadgeEntity
        receiver.id = value as String
    }
}
