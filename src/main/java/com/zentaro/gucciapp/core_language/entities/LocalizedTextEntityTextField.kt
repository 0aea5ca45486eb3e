/*
 * Exposes LocalizedTextEntity.text as a mutable property reference for the companion's field map;
 * get and set cast the receiver, so any other receiver type throws ClassCastException.
 */
package com.zentaro.gucciapp.core_language.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LocalizedTextEntityTextField :
    MutablePropertyReference1Impl(
        LocalizedTextEntity::class.java,
        "text",
        "getText()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as LocalizedTextEntity).text
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalizedTextEntity).text = value as String?
    }
}
