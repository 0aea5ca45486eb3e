/*
 * Exposes ShoppableItemEntity's price as a mutable property reference. The getter signature names
 * the boxed Integer because price is nullable.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PriceFieldRef : MutablePropertyReference1Impl(
    ShoppableItemEntity::class.java, "price", "getPrice()Ljava/lang/Integer;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ShoppableItemEntity).price
    }

    /**
     * Unlike the String setters, this one accepts null and clears the price.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ShoppableItemEntity).price = value as Int?
    }
}
