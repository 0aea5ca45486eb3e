/*
 * Property reference that gets and sets TryOnEntity.closeColor, a String field read and written
 * directly on the receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TryOnEntityCloseColorProperty :
    MutablePropertyReference1Impl(TryOnEntity::class.java, "closeColor", "getCloseColor()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TryOnEntity).closeColor
    }

    /**
     * Null values and values that are not Strings throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TryOnEntity).closeColor = (value as String)
    }
}
