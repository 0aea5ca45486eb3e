/*
 * Reflective accessor for the Int heightPhone of a BlockElementEntity; get returns the value
 * boxed.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object HeightPhoneProperty : MutablePropertyReference1Impl(
    BlockElementEntity::class.java, "heightPhone", "getHeightPhone()I", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as BlockElementEntity).heightPhone

    /**
     * Any Number is narrowed with toInt, so 3.7 becomes 3 and 4294967297L wraps to 1; a null value
     * fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BlockElementEntity).heightPhone = (value as Number).toInt()
    }
}
