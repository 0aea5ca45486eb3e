/*
 * Takes a RealmValue already in native form and writes it straight into the property with the
 * captured key on a managed GenericArShoesEntity.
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
 * No conversion, check or import happens in this class, so any conversion has to happen before the
 * call; the value goes to RealmObjectHelper exactly as given.
 */
class GenericArShoesEntitySpecialInlinedSetValueIoRealmKotlinLibrary13(
    private val obj: RealmObjectReference<com.zentaro.gucciapp.data.entities.GenericArShoesEntity>,
    private val key: Long,
) : Function1<RealmValue, Unit> {
    override operator fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
