/*
 * Property reference that gets and sets TryOnEntity.pageTemplate, which the entity stores as a
 * String.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TryOnEntityPageTemplateProperty :
    MutablePropertyReference1Impl(TryOnEntity::class.java, "pageTemplate", "getPageTemplate()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TryOnEntity).pageTemplate
    }

    /**
     * Set accepts only non-null Strings; anything else throws at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TryOnEntity).pageTemplate = (value as String)
    }
}
