/*
 * Exposes the audioFile field of a PodcastLocalizedContentEntity through one shared mutable
 * property reference that casts the untyped receiver on each access.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AudioFileProperty : MutablePropertyReference1Impl(PodcastLocalizedContentEntity::class.java, "audioFile", "getAudioFile()Lcom/zentaro/gucciapp/data/entities/AssetEntity;", 0) {
    override operator fun get(receiver: Any?): Any? {
        return (receiver as com.zentaro.gucciapp.data.entities.PodcastLocalizedContentEntity).audioFile
    }

    /**
     * The cast is nullable, so null is stored and the audio file can be cleared.
     */
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as com.zentaro.gucciapp.data.entities.PodcastLocalizedContentEntity).audioFile = value as com.zentaro.gucciapp.data.entities.AssetEntity?
    }
}
