/*
 * Mutable property reference to SubContentLocalizedEntity.url: get casts the receiver and returns
 * url, and set stores a String, throwing on a null or non-String value.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SubContentLocalizedEntityUrlField :
    MutablePropertyReference1Impl(SubContentLocalizedEntity::class.java, "url", "getUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SubContentLocalizedEntity).url
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SubContentLocalizedEntity).url = value as String
    }
}
