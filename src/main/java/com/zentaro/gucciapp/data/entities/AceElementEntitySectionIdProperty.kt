/*
 * Gives reflective read and write access to sectionId on an AceElementEntity receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AceElementEntitySectionIdProperty : MutablePropertyReference1Impl(AceElementEntity::class.java, "sectionId", "getSectionId()Ljava/lang/String;", 0) {
    /**
     * Any receiver that is not an AceElementEntity makes the cast throw.
     */
    public override fun get(`receiver`: Any?): Any? = (receiver as AceElementEntity).`sectionId`

    public override fun set(`receiver`: Any?, `value`: Any?) {
        (`receiver` as AceElementEntity).`sectionId` = value as String
    }
}
