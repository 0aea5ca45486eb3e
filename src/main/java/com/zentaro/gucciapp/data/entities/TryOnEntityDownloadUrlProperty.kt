/*
 * Property reference that gets and sets TryOnEntity.downloadUrl, a String field on the entity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TryOnEntityDownloadUrlProperty :
    MutablePropertyReference1Impl(TryOnEntity::class.java, "downloadUrl", "getDownloadUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TryOnEntity).downloadUrl
    }

    /**
     * Null input and input that is not a String fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TryOnEntity).downloadUrl = (value as String)
    }
}
