/*
 * Reflective accessor for text on a BlockElementEntity; both directions cast the receiver to the
 * entity, and set takes a String or null.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TextProperty : MutablePropertyReference1Impl(
    BlockElementEntity::class.java, "text", "getText()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as BlockElementEntity).text

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BlockElementEntity).text = value as String?
    }
}
