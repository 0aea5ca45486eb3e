/*
 * Lets callers get and set the title field of a PodcastLocalizedContentEntity via a singleton
 * property reference that casts its receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TitleProperty : MutablePropertyReference1Impl(PodcastLocalizedContentEntity::class.java, "title", "getTitle()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as com.zentaro.gucciapp.data.entities.PodcastLocalizedContentEntity).title
    }

    /**
     * Null values fail the non-null String cast.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as com.zentaro.gucciapp.data.entities.PodcastLocalizedContentEntity).title = value as kotlin.String
    }
}
