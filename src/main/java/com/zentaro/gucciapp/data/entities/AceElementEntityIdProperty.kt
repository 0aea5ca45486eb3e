/*
 * Gives reflective read and write access to the id of an AceElementEntity receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AceElementEntityIdProperty : MutablePropertyReference1Impl(AceElementEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
    public override fun get(`receiver`: Any?): Any? = (receiver as AceElementEntity).`id`

    /**
     * A null or non-String value makes the cast throw.
     */
    public override fun set(`receiver`: Any?, `value`: Any?) {
        (`receiver` as AceElementEntity).`id` = value as String
    }
}
