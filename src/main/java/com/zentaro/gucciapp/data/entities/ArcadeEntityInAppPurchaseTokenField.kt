/*
 * Property reference over an ArcadeEntity's inAppPurchaseToken string, reading and writing it on a
 * receiver cast to ArcadeEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArcadeEntityInAppPurchaseTokenField : MutablePropertyReference1Impl(ArcadeEntity::class.java, "inAppPurchaseToken", "getInAppPurchaseToken()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArcadeEntity).inAppPurchaseToken
    }

    /**
     * Non-String or null values throw at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArcadeEntity).inAppPurchaseToken = value as String
    }
}
