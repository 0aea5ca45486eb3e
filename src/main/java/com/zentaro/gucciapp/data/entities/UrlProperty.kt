/*
 * Reflective accessor for url on a BlockElementEntity; set writes a String or null, and any other
 * value type makes the cast throw.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UrlProperty : MutablePropertyReference1Impl(
    BlockElementEntity::class.java, "url", "getUrl()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as BlockElementEntity).url

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BlockElementEntity).url = value as String?
    }
}
