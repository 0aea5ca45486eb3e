/*
 * Provides one shared property reference for reading and writing shareText on a
 * PodcastLocalizedContentEntity, casting the untyped receiver each time.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ShareTextProperty : MutablePropertyReference1Impl(PodcastLocalizedContentEntity::class.java, "shareText", "getShareText()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as com.zentaro.gucciapp.data.entities.PodcastLocalizedContentEntity).shareText
    }

    /**
     * A null value throws on the non-null String cast.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as com.zentaro.gucciapp.data.entities.PodcastLocalizedContentEntity).shareText = value as kotlin.String
    }
}
