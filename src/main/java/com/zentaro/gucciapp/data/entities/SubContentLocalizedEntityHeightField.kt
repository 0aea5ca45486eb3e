/*
 * Mutable property reference to SubContentLocalizedEntity.height. get returns the Int boxed, and
 * set takes any Number and truncates it with toInt, so 12.9 is stored as 12.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SubContentLocalizedEntityHeightField :
    MutablePropertyReference1Impl(SubContentLocalizedEntity::class.java, "height", "getHeight()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SubContentLocalizedEntity).height
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SubContentLocalizedEntity).height = (value as Number).toInt()
    }
}
