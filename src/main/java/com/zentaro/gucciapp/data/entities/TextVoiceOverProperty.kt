/*
 * Reflective accessor for textVoiceOver of a BlockElementEntity, pairing a get and a set that cast
 * the untyped receiver and store a String or null.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TextVoiceOverProperty : MutablePropertyReference1Impl(
    BlockElementEntity::class.java, "textVoiceOver", "getTextVoiceOver()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as BlockElementEntity).textVoiceOver

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BlockElementEntity).textVoiceOver = value as String?
    }
}
