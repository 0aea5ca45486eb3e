/*
 * Exposes localFileName of a BlockElementEntity as a mutable property reference; get and set cast
 * the receiver to the entity, and set accepts a String or null.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LocalFileNameProperty : MutablePropertyReference1Impl(
    BlockElementEntity::class.java, "localFileName", "getLocalFileName()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as BlockElementEntity).localFileName

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BlockElementEntity).localFileName = value as String?
    }
}
