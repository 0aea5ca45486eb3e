// Realm's internal API is used here the same way the Realm compiler plugin uses it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Inlined setter storing an already converted value transport in the property.
 */
internal class BlockElementEntitySpecialInlinedSetValue69(
    private val obj: RealmObjectReference<BlockElementEntity>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {
    /**
     * Writes the given RealmValue straight into the property that key identifies on obj. Unlike
     * the RealmAny setters, it builds no collection, does no conversion and imports no object
     * first.
     */
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(obj, key, realmValue)
    }
}
