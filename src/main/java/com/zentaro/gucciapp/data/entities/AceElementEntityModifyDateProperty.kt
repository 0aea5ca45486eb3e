/*
 * Gives reflective read and write access to the modifyDate string of an AceElementEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AceElementEntityModifyDateProperty : MutablePropertyReference1Impl(AceElementEntity::class.java, "modifyDate", "getModifyDate()Ljava/lang/String;", 0) {
    /**
     * The getter returns the stored value boxed as Any, with no conversion.
     */
    public override fun get(`receiver`: Any?): Any? = (receiver as AceElementEntity).`modifyDate`

    public override fun set(`receiver`: Any?, `value`: Any?) {
        (`receiver` as AceElementEntity).`modifyDate` = value as String
    }
}
