/*
 * Exposes the string list EyewearEntity.url through an untyped property reference.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to EyewearEntity.url used by the Realm schema.
internal object UrlFieldReference : MutablePropertyReference1Impl(
    EyewearEntity::class.java, "url", "getUrl()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as EyewearEntity).url
    }

    override fun set(receiver: Any?, value: Any?) {
        // Generics are erased, so only the RealmList type is checked here, not that its elements
        // are strings.
        @Suppress("UNCHECKED_CAST")
        (receiver as EyewearEntity).url = value as RealmList<LocalizedTextEntity>
    }
}
