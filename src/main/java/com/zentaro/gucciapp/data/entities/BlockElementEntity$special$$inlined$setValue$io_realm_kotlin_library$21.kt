// Realm's internal API is called directly
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes an already converted RealmValue straight into property `$key` of the object behind
 * `$obj`, with no copying, owner check or allocation of its own.
 */
class `BlockElementEntity$special$$inlined$setValue$io_realm_kotlin_library$21`(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long
): (RealmValue) -> Unit {
    override operator fun invoke(realmValue: RealmValue) = kotlin.run {
        // Any exception from setValueTransportByKey reaches the caller unchanged.
        RealmObjectHelper.setValueTransportByKey(`$obj`, PropertyKey(`$key`), realmValue)
    }
}
