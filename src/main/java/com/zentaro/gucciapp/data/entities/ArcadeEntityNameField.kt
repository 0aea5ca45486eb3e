/*
 * Property reference over an ArcadeEntity's name, which holds a RealmList of strings rather than
 * one string.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ArcadeEntityNameField : MutablePropertyReference1Impl(ArcadeEntity::class.java, "name", "getName()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ArcadeEntity).name
    }

    /**
     * Only the list type is checked here, since the element type is erased.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ArcadeEntity).name = value as RealmList<LocalizedTextEntity>
    }
}
