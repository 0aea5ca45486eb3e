/*
 * Property reference for a ManifestoEntity's sectionId; get returns the stored String and set
 * casts the new value to a non-null String before assigning it.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ManifestoEntityFieldSectionId : MutablePropertyReference1Impl(ManifestoEntity::class.java, "sectionId", "getSectionId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ManifestoEntity).sectionId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ManifestoEntity).sectionId = value as String
    }
}
