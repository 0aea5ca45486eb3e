/*
 * Mutable property reference to the slideshows RealmList of SubContentLocalizedEntity. set uses an
 * unchecked generic cast whose type comes from the property, so a non-RealmList value throws at
 * assignment, but wrong element types are accepted and only fail later, when the elements are
 * read.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SubContentLocalizedEntitySlideshowsField :
    MutablePropertyReference1Impl(SubContentLocalizedEntity::class.java, "slideshows", "getSlideshows()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SubContentLocalizedEntity).slideshows
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SubContentLocalizedEntity).slideshows = cast(value)
    }

    // The element type of the list is taken from the property being assigned.
    @Suppress("UNCHECKED_CAST")
    private fun <T> cast(value: Any?): T = value as T
}
