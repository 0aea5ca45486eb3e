/*
 * Property reference that gets and sets the Boolean TryOnEntity.visibleInList; get returns the
 * value boxed.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TryOnEntityVisibleInListProperty :
    MutablePropertyReference1Impl(TryOnEntity::class.java, "visibleInList", "getVisibleInList()Z", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TryOnEntity).visibleInList
    }

    /**
     * Only a Boolean passes; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TryOnEntity).visibleInList = (value as Boolean)
    }
}
