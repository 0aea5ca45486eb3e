/*
 * Property reference that gets and sets TryOnEntity.pageName, named with the JVM getter descriptor
 * so it matches the property's accessor.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TryOnEntityPageNameProperty :
    MutablePropertyReference1Impl(TryOnEntity::class.java, "pageName", "getPageName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TryOnEntity).pageName
    }

    /**
     * Values that are not Strings fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TryOnEntity).pageName = (value as String)
    }
}
