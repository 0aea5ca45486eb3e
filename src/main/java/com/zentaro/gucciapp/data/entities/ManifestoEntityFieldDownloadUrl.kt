/*
 * Reads and writes a ManifestoEntity's downloadUrl through a mutable property reference; set casts
 * the value to a non-null String, so passing null fails the cast.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ManifestoEntityFieldDownloadUrl : MutablePropertyReference1Impl(ManifestoEntity::class.java, "downloadUrl", "getDownloadUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ManifestoEntity).downloadUrl
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ManifestoEntity).downloadUrl = value as String
    }
}
