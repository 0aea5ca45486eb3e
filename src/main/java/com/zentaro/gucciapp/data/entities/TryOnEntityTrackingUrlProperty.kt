/*
 * Property reference that gets and sets TryOnEntity.trackingUrl, a RealmList of nullable Strings.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TryOnEntityTrackingUrlProperty :
    MutablePropertyReference1Impl(TryOnEntity::class.java, "trackingUrl", "getTrackingUrl()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TryOnEntity).trackingUrl
    }

    /**
     * Because of generic erasure, the cast only checks for a RealmList and not its element type,
     * so wrong elements are not caught here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TryOnEntity).trackingUrl = (value as RealmList<LocalizedTextEntity>)
    }
}
