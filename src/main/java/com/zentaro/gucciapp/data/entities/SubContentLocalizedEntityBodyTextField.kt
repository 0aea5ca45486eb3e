/*
 * Mutable property reference to SubContentLocalizedEntity.bodyText: get casts the receiver and
 * returns bodyText, and set stores a String, throwing on a null or non-String value.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SubContentLocalizedEntityBodyTextField :
    MutablePropertyReference1Impl(SubContentLocalizedEntity::class.java, "bodyText", "getBodyText()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SubContentLocalizedEntity).bodyText
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SubContentLocalizedEntity).bodyText = value as String
    }
}
