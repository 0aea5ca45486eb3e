/*
 * Property reference that gets and sets TryOnEntity.pageBackgroundColor, which the entity holds as
 * a String.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TryOnEntityPageBackgroundColorProperty :
    MutablePropertyReference1Impl(TryOnEntity::class.java, "pageBackgroundColor", "getPageBackgroundColor()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TryOnEntity).pageBackgroundColor
    }

    /**
     * The String cast is non-null, so passing null throws instead of clearing the value.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TryOnEntity).pageBackgroundColor = (value as String)
    }
}
