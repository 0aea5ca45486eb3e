/*
 * Reflective accessor for countdownDate on a BlockElementEntity; a receiver that is not the entity
 * makes the cast fail, while a null value is stored as is.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CountdownDateProperty : MutablePropertyReference1Impl(
    BlockElementEntity::class.java, "countdownDate", "getCountdownDate()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as BlockElementEntity).countdownDate

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BlockElementEntity).countdownDate = value as String?
    }
}
