/*
 * Exposes PlaceEntity.mainContents, a RealmList of PlaceMainContentEntity, as a mutable property
 * reference.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

@JvmField
val PlaceEntityMainContentsField = object : MutablePropertyReference1Impl(PlaceEntity::class.java, "mainContents", "getMainContents()Lio/realm/kotlin/types/RealmList;", 0) {
    override operator fun get(receiver: Any?): Any? = (receiver as PlaceEntity).mainContents
    // The cast checks only that the value is a RealmList; its element type is erased at run time,
    // so nothing here verifies that the elements are PlaceMainContentEntity.
    @Suppress("UNCHECKED_CAST")
    override operator fun set(receiver: Any?, value: Any?) {
        (receiver as PlaceEntity).mainContents = value as RealmList<PlaceMainContentEntity>
    }
}
