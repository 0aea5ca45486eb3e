/*
 * Lets code read and write the lang field of a PodcastLocalizedContentEntity through one shared
 * property reference object that casts the untyped receiver on each access.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LangProperty : MutablePropertyReference1Impl(PodcastLocalizedContentEntity::class.java, "lang", "getLang()Ljava/lang/String;", 0) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as com.zentaro.gucciapp.data.entities.PodcastLocalizedContentEntity).lang
    }

    /**
     * A null or non-String value makes the cast throw.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as com.zentaro.gucciapp.data.entities.PodcastLocalizedContentEntity).lang = value as kotlin.String
    }
}
