/*
 * Exposes GenericArShoesEntity.shopUrl, a RealmList of localized texts, as a mutable property reference
 * for untyped get and set calls.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("invisible_reference", "invisible_member")
internal object GenericArShoesEntityCompanionIoRealmKotlinFields7 : MutablePropertyReference1Impl(
    com.zentaro.gucciapp.data.entities.GenericArShoesEntity::class.java, "shopUrl", "getShopUrl()Lio/realm/kotlin/types/RealmList;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as com.zentaro.gucciapp.data.entities.GenericArShoesEntity).shopUrl
    }

    /**
     * Generic types are erased at runtime, so this cast only checks that value is a RealmList; its
     * LocalizedTextEntity elements are not verified here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as com.zentaro.gucciapp.data.entities.GenericArShoesEntity).shopUrl = value as RealmList<LocalizedTextEntity>
    }
}
