/*
 * Exposes the website property of PlaceInfoContentEntity as a mutable property reference for code
 * that holds only untyped receivers and values.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceInfoContentEntityWebsiteField : MutablePropertyReference1Impl(
    PlaceInfoContentEntity::class.java,
    "website",
    "getWebsite()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as PlaceInfoContentEntity).website
    }

    /**
     * Casting a null value to String throws before the entity changes.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceInfoContentEntity).website = value as String
    }
}
