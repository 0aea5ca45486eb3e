/*
 * Adapts a managed object and a raw property key into a function value, so code holding a
 * RealmValue can store it into that property just by invoking the setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes a value transport into the property with the given key of a managed object.
 */
public class MakeupLipsEntityValueSetter public constructor(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
) :
    (RealmValue) -> Unit {
    /**
     * Wraps the Long key in PropertyKey on each call before passing the transport to
     * RealmObjectHelper.
     */
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(this.obj, PropertyKey(key), realmValue)
    }
}
