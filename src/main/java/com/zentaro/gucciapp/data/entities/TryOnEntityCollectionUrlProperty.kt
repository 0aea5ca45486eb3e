/*
 * Property reference that gets and sets TryOnEntity.collectionUrl, a RealmList of nullable
 * Strings; set replaces the whole list reference.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TryOnEntityCollectionUrlProperty :
    MutablePropertyReference1Impl(TryOnEntity::class.java, "collectionUrl", "getCollectionUrl()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TryOnEntity).collectionUrl
    }

    /**
     * Element types are erased, so only the RealmList type itself is checked.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TryOnEntity).collectionUrl = (value as RealmList<LocalizedTextEntity>)
    }
}
