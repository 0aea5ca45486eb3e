/*
 * Property reference that gets and sets TryOnEntity.collectionUrlName, another RealmList of
 * nullable Strings on the entity.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TryOnEntityCollectionUrlNameProperty :
    MutablePropertyReference1Impl(TryOnEntity::class.java, "collectionUrlName", "getCollectionUrlName()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as TryOnEntity).collectionUrlName
    }

    /**
     * The cast checks only that the value is a RealmList; a null value throws, and element types
     * are not verified.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as TryOnEntity).collectionUrlName = (value as RealmList<LocalizedTextEntity>)
    }
}
