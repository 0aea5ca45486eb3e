/*
 * Exposes LocalizedTextEntity.lang as a mutable property reference for the companion's field map;
 * get and set cast the receiver, so any other receiver type throws ClassCastException.
 */
package com.zentaro.gucciapp.core_language.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LocalizedTextEntityLangField :
    MutablePropertyReference1Impl(
        LocalizedTextEntity::class.java,
        "lang",
        "getLang()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as LocalizedTextEntity).lang
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalizedTextEntity).lang = value as String?
    }
}
