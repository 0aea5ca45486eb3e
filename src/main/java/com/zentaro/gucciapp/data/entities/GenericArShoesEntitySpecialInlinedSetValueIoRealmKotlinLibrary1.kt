/*
 * Wraps the write of an already converted RealmValue into one property of a managed
 * GenericArShoesEntity as a function object that can be passed wherever a RealmValue callback is
 * expected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

@Suppress(
    "invisible_member",
    "invisible_reference",
    "RedundantVisibilityModifier",
    "USELESS_CAST",
    "RemoveExplicitTypeArguments",
    "UNCHECKED_CAST",
    "DEPRECATION"
)
/**
 * key is the raw property key; each call wraps it in PropertyKey and hands obj and the value to
 * RealmObjectHelper unchanged.
 */
class GenericArShoesEntitySpecialInlinedSetValueIoRealmKotlinLibrary1(
    private val obj: RealmObjectReference<com.zentaro.gucciapp.data.entities.GenericArShoesEntity>,
    private val key: Long,
) : Function1<RealmValue, Unit> {
    override operator fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
