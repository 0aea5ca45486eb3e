// Realm's internal API is called directly
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Passes a ready RealmValue directly to property `$key` of the object behind `$obj`, doing no
 * copying, owner check or allocation itself.
 */
class `BlockElementEntity$special$$inlined$setValue$io_realm_kotlin_library$25`(
    private val `$obj`: RealmObjectReference<*>,
    private val `$key`: Long
): (RealmValue) -> Unit {
    override operator fun invoke(realmValue: RealmValue) = kotlin.run {
        // Errors from setValueTransportByKey propagate unchanged to the caller.
        RealmObjectHelper.setValueTransportByKey(`$obj`, PropertyKey(`$key`), realmValue)
    }
}
