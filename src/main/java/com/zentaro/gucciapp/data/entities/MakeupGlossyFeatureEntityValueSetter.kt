/*
 * Writes a transport value into a managed object's property chosen by the captured key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class MakeupGlossyFeatureEntityValueSetter(
    private val obj: RealmObjectReference<*>,
    private val key: PropertyKey
): (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // Every call overwrites that same property of that same object.
        RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
    }
}
