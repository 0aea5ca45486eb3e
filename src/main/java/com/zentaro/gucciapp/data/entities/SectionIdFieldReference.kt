/*
 * Gives untyped get and set access to EyewearEntity.sectionId, casting the receiver to
 * EyewearEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to EyewearEntity.sectionId used by the Realm schema.
internal object SectionIdFieldReference : MutablePropertyReference1Impl(
    EyewearEntity::class.java, "sectionId", "getSectionId()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as EyewearEntity).sectionId
    }

    /**
     * A null or non-String value throws here instead of being stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as EyewearEntity).sectionId = value as String
    }
}
