/*
 * Gives reflective get and set access to a ManifestoEntity's id, casting the receiver to
 * ManifestoEntity and the new value to a non-null String.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ManifestoEntityFieldId : MutablePropertyReference1Impl(ManifestoEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ManifestoEntity).id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ManifestoEntity).id = value as String
    }
}
