/*
 * Property reference that gets and sets TryOnEntity.subContent, a link to a HomeSubContentEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TryOnEntitySubContentProperty :
    MutablePropertyReference1Impl(TryOnEntity::class.java, "subContent", "getSubContent()Lcom/zentaro/gucciapp/data/entities/HomeSubContentEntity;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TryOnEntity).subContent
    }

    /**
     * Null passes the nullable cast and clears the link; a value of any type other than
     * HomeSubContentEntity throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TryOnEntity).subContent = (value as HomeSubContentEntity?)
    }
}
