/*
 * Gives reflective read and write access to the tag property of BlockReferenceEntity by casting
 * the receiver and touching the property directly.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TagReference : MutablePropertyReference1Impl(
    BlockReferenceEntity::class.java, "tag", "getTag()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BlockReferenceEntity).tag
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BlockReferenceEntity).tag = value as String?
    }
}
