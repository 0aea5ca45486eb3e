/*
 * Gives a singleton property reference to the description field of a
 * PodcastLocalizedContentEntity, with get and set casting the receiver to that type.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object DescriptionProperty : MutablePropertyReference1Impl(PodcastLocalizedContentEntity::class.java, "description", "getDescription()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as com.zentaro.gucciapp.data.entities.PodcastLocalizedContentEntity).description
    }

    /**
     * Null or non-String values fail the cast.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as com.zentaro.gucciapp.data.entities.PodcastLocalizedContentEntity).description = value as kotlin.String
    }
}
