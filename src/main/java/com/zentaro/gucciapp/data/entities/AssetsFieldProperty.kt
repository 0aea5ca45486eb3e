/*
 * Acts as a mutable property reference to WallpapersEntity's assets list. Set checks only that the
 * value is a RealmList and then passes it to uncheckedCast. Because generic types are erased at
 * runtime, mismatched element types are not caught when the property is assigned.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AssetsFieldProperty : MutablePropertyReference1Impl(
    WallpapersEntity::class.java,
    "assets",
    "getAssets()Lio/realm/kotlin/types/RealmList;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as WallpapersEntity).assets

    override fun set(receiver: Any?, value: Any?) {
        (receiver as WallpapersEntity).assets = uncheckedCast(value as RealmList<*>)
    }

    // The list's element type is taken from the entity's property.
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}
