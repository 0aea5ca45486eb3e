/*
 * Reads and writes the shortDescription field of a PodcastLocalizedContentEntity through a shared
 * property reference that casts its untyped receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ShortDescriptionProperty : MutablePropertyReference1Impl(PodcastLocalizedContentEntity::class.java, "shortDescription", "getShortDescription()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as com.zentaro.gucciapp.data.entities.PodcastLocalizedContentEntity).shortDescription
    }

    /**
     * The cast is to a non-null String, so null throws instead of clearing the field.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as com.zentaro.gucciapp.data.entities.PodcastLocalizedContentEntity).shortDescription = value as kotlin.String
    }
}
