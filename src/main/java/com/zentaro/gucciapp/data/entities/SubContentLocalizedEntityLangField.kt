/*
 * Mutable property reference to SubContentLocalizedEntity.lang: get casts the receiver and returns
 * lang, and set stores a String, throwing on a null or non-String value.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SubContentLocalizedEntityLangField :
    MutablePropertyReference1Impl(SubContentLocalizedEntity::class.java, "lang", "getLang()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SubContentLocalizedEntity).lang
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SubContentLocalizedEntity).lang = value as String
    }
}
