/*
 * Property reference over an ArcadeEntity's promotionalText, a RealmList of strings read and
 * written as a whole list.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArcadeEntityPromotionalTextField : MutablePropertyReference1Impl(ArcadeEntity::class.java, "promotionalText", "getPromotionalText()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArcadeEntity).promotionalText
    }

    /**
     * Only the list type is checked by the cast, not its elements.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArcadeEntity).promotionalText = value as RealmList<LocalizedTextEntity>
    }
}
