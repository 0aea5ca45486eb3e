/*
 * Wraps a Realm object reference and a property key as a function value, so a caller holding a
 * RealmValue can write it into that property through Realm's internal setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.legacy.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

@Suppress(
    "removal",
    "DEPRECATION_ERROR",
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE"
)
class UserProfileEntityValueSetter(private val obj: RealmObjectReference<UserProfileEntity>, private val key: Long) :
    (RealmValue) -> Unit {
    /**
     * Delegates directly, so an instance can be passed wherever a (RealmValue) -> Unit callback is
     * expected.
     */
    override fun invoke(value: RealmValue) =
        setRealmValue(value)

    fun setRealmValue(realmValue: RealmValue) =
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(this.key), realmValue)
}
