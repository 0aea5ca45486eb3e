/*
 * Mutable property reference to the ctas RealmList of SubContentLocalizedEntity. set uses an
 * unchecked generic cast whose type comes from the property, so a non-RealmList value throws at
 * assignment, but a list with the wrong element type only fails later, when its elements are read.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SubContentLocalizedEntityCtasField :
    MutablePropertyReference1Impl(SubContentLocalizedEntity::class.java, "ctas", "getCtas()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SubContentLocalizedEntity).ctas
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SubContentLocalizedEntity).ctas = cast(value)
    }

    // The element type of the list is taken from the property being assigned.
    @Suppress("UNCHECKED_CAST")
    private fun <T> cast(value: Any?): T = value as T
}
