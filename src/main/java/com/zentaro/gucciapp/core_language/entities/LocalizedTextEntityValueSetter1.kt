/*
 * Wraps a single write as a function: invoking it stores an already-built RealmValue under the
 * fixed property key of the given managed object, with no conversion or validity check of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.core_language.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class LocalizedTextEntityValueSetter1(private val obj: RealmObjectReference<*>, private val key: PropertyKey) :
        Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
            obj,
            key,
            realmValue
        )
    }
}
