/*
 * Gives read and write access to the description property of PlaceInfoContentEntity through a
 * mutable property reference object.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceInfoContentEntityDescriptionField : MutablePropertyReference1Impl(
    PlaceInfoContentEntity::class.java,
    "description",
    "getDescription()Ljava/lang/String;",
    0
) {
    /**
     * The receiver must be a PlaceInfoContentEntity, or the cast throws before anything is read.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as PlaceInfoContentEntity).description
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceInfoContentEntity).description = value as String
    }
}
