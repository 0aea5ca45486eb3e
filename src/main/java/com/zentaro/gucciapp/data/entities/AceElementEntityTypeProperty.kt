/*
 * Reads and writes the type string of an AceElementEntity through a reflective property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AceElementEntityTypeProperty : MutablePropertyReference1Impl(AceElementEntity::class.java, "type", "getType()Ljava/lang/String;", 0) {
    public override fun get(`receiver`: Any?): Any? = (receiver as AceElementEntity).`type`

    /**
     * The setter accepts only a non-null String; other values fail the cast.
     */
    public override fun set(`receiver`: Any?, `value`: Any?) {
        (`receiver` as AceElementEntity).`type` = value as String
    }
}
