/*
 * Property reference that gets and sets TryOnEntity.statusBarColor; get and set each cast the
 * receiver to TryOnEntity first.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TryOnEntityStatusBarColorProperty :
    MutablePropertyReference1Impl(TryOnEntity::class.java, "statusBarColor", "getStatusBarColor()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TryOnEntity).statusBarColor
    }

    /**
     * The value must be a non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TryOnEntity).statusBarColor = (value as String)
    }
}
