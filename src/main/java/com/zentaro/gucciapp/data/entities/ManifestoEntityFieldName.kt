/*
 * Property reference for a ManifestoEntity's name, a RealmList of LocalizedTextEntity; set assigns the given
 * list, and because of type erasure the element type is not checked at the cast.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ManifestoEntityFieldName : MutablePropertyReference1Impl(ManifestoEntity::class.java, "name", "getName()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ManifestoEntity).name
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ManifestoEntity).name = value as RealmList<LocalizedTextEntity>
    }
}
