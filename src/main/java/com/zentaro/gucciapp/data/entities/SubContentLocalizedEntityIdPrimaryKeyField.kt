/*
 * Mutable property reference to SubContentLocalizedEntity.id, identical in behaviour to
 * SubContentLocalizedEntityIdField: both read and write the same id property.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SubContentLocalizedEntityIdPrimaryKeyField :
    MutablePropertyReference1Impl(SubContentLocalizedEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SubContentLocalizedEntity).id
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SubContentLocalizedEntity).id = value as String
    }
}
