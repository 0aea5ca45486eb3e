/*
 * Reads and writes the string list EyewearEntity.shopButtonName through an untyped reference that
 * casts receivers to EyewearEntity.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to EyewearEntity.shopButtonName used by the Realm schema.
internal object ShopButtonNameFieldReference : MutablePropertyReference1Impl(
    EyewearEntity::class.java, "shopButtonName", "getShopButtonName()Lio/realm/kotlin/types/RealmList;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as EyewearEntity).shopButtonName
    }

    override fun set(receiver: Any?, value: Any?) {
        // Only the RealmList type is checked because of erasure, and a null value fails the cast.
        @Suppress("UNCHECKED_CAST")
        (receiver as EyewearEntity).shopButtonName = value as RealmList<LocalizedTextEntity>
    }
}
