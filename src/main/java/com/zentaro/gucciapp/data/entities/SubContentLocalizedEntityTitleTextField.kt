/*
 * Mutable property reference to SubContentLocalizedEntity.titleText: get casts the receiver and
 * returns titleText, and set stores a String, throwing on a null or non-String value.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SubContentLocalizedEntityTitleTextField :
    MutablePropertyReference1Impl(SubContentLocalizedEntity::class.java, "titleText", "getTitleText()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SubContentLocalizedEntity).titleText
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SubContentLocalizedEntity).titleText = value as String
    }
}
