/*
 * Turns a property write into a function value. Each call writes the given RealmValue into the
 * column selected by key on one managed object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

public class ShoppableItemEntitySetValueTransport(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
) : Function1<RealmValue, Unit> {
    /**
     * The object and key are fixed at construction. Each call wraps the raw Long key in a
     * PropertyKey and writes straight through the helper.
     */
    public override fun invoke(realmValue: RealmValue): Unit = RealmObjectHelper.setValueTransportByKey(
        this@ShoppableItemEntitySetValueTransport.obj,
        PropertyKey(this@ShoppableItemEntitySetValueTransport.key),
        realmValue
    )
}
