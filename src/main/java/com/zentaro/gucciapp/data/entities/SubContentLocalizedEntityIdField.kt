/*
 * Mutable property reference to SubContentLocalizedEntity.id: get casts the receiver and returns
 * id, and set stores the value, throwing if either has another type.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SubContentLocalizedEntityIdField :
    MutablePropertyReference1Impl(SubContentLocalizedEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SubContentLocalizedEntity).id
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SubContentLocalizedEntity).id = value as String
    }
}
