/*
 * Gives reflective read and write access to the sku of an AceElementEntity receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AceElementEntitySkuProperty : MutablePropertyReference1Impl(AceElementEntity::class.java, "sku", "getSku()Ljava/lang/String;", 0) {
    public override fun get(`receiver`: Any?): Any? = (receiver as AceElementEntity).`sku`

    /**
     * Only a non-null String can be stored; anything else fails the cast.
     */
    public override fun set(`receiver`: Any?, `value`: Any?) {
        (`receiver` as AceElementEntity).`sku` = value as String
    }
}
