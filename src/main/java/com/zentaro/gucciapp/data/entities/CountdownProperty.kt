/*
 * Reflective accessor for the countdown field of a BlockElementEntity, holding a CountdownEntity;
 * set stores the value or null, and a value of another type fails the cast.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CountdownProperty : MutablePropertyReference1Impl(
    BlockElementEntity::class.java, "countdown", "getCountdown()Lcom/zentaro/gucciapp/data/entities/CountdownEntity;", 0
) {
    override fun get(receiver: Any?): Any? = (receiver as BlockElementEntity).countdown

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BlockElementEntity).countdown = value as CountdownEntity?
    }
}
