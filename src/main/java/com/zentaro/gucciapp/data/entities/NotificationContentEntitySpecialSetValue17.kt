/*
 * Wraps a single property write as a function: calling it stores an already converted RealmValue
 * into the property of obj that key identifies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class NotificationContentEntitySpecialSetValue17(
    private val obj: RealmObjectReference<*>,
    private val key: Long
): Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        // The raw key is wrapped in PropertyKey so the helper can address the property.
        RealmObjectHelper.setValueTransportByKey(obj, PropertyKey(key), realmValue)
    }
}
