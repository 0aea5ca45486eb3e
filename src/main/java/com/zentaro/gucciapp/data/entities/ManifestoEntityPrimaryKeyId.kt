/*
 * Reads and writes ManifestoEntity.id exactly as ManifestoEntityFieldId does, so both objects
 * reach the same String property through the same casts.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ManifestoEntityPrimaryKeyId : MutablePropertyReference1Impl(ManifestoEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ManifestoEntity).id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ManifestoEntity).id = value as String
    }
}
