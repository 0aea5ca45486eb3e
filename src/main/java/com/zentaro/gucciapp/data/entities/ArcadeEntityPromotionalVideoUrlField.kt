/*
 * Property reference over an ArcadeEntity's promotionalVideoUrl, which is a RealmList of strings,
 * not a single string.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArcadeEntityPromotionalVideoUrlField : MutablePropertyReference1Impl(ArcadeEntity::class.java, "promotionalVideoUrl", "getPromotionalVideoUrl()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArcadeEntity).promotionalVideoUrl
    }

    /**
     * The setter swaps in the given list as a whole; element types are not checked by the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArcadeEntity).promotionalVideoUrl = value as RealmList<LocalizedTextEntity>
    }
}
