/*
 * Property reference giving read and write access to an ArcadeEntity's inAppPurchaseSku string.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArcadeEntityInAppPurchaseSkuField : MutablePropertyReference1Impl(ArcadeEntity::class.java, "inAppPurchaseSku", "getInAppPurchaseSku()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArcadeEntity).inAppPurchaseSku
    }

    /**
     * Setting replaces the stored sku outright; a non-String value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArcadeEntity).inAppPurchaseSku = value as String
    }
}
