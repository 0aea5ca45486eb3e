/*
 * Gives reflective read and write access to the integer index of an AceElementEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AceElementEntityIndexProperty : MutablePropertyReference1Impl(AceElementEntity::class.java, "index", "getIndex()I", 0) {
    public override fun get(`receiver`: Any?): Any? = (receiver as AceElementEntity).`index`

    /**
     * Any Number is accepted and narrowed with toInt, so 7L stores 7 and 2.9 stores 2.
     */
    public override fun set(`receiver`: Any?, `value`: Any?) {
        (`receiver` as AceElementEntity).`index` = (value as Number).toInt()
    }
}
