/*
 * Mutable property reference to SubContentLocalizedEntity.bodyTextVoiceOver: get casts the
 * receiver and returns that text, and set stores a String; a wrong receiver, a null value or a
 * non-String value throws.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SubContentLocalizedEntityBodyTextVoiceOverField :
    MutablePropertyReference1Impl(SubContentLocalizedEntity::class.java, "bodyTextVoiceOver", "getBodyTextVoiceOver()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SubContentLocalizedEntity).bodyTextVoiceOver
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SubContentLocalizedEntity).bodyTextVoiceOver = value as String
    }
}
