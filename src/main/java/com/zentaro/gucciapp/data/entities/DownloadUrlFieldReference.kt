/*
 * Reads and writes EyewearEntity.downloadUrl by casting an untyped receiver; a receiver of any
 * other type throws ClassCastException.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to EyewearEntity.downloadUrl used by the Realm schema.
internal object DownloadUrlFieldReference : MutablePropertyReference1Impl(
    EyewearEntity::class.java, "downloadUrl", "getDownloadUrl()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as EyewearEntity).downloadUrl
    }

    /**
     * Null is rejected by the non-null String cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EyewearEntity).downloadUrl = value as String
    }
}
