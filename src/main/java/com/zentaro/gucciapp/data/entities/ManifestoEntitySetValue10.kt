/*
 * Stores a RealmAny holding an object link into one property of a managed ManifestoEntity. The
 * linked object is first resolved against the target's Realm: a managed one must share the same
 * owner, and an unmanaged one is copied in under the given update policy and shared cache. The
 * resulting reference is then wrapped in a native transport value and passed to the setter.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.getRealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class ManifestoEntitySetValue10(private val `$obj`: RealmObjectReference<ManifestoEntity>, private val `$key`: Long, private val `$updatePolicy`: UpdatePolicy, private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(value: RealmAny) {
        var obj: BaseRealmObject? = value.asRealmObject(BaseRealmObject::class)
        // Checked before any copying, so an invalid target aborts the write before anything is
        // imported.
        `$obj`.`checkValid$io_realm_kotlin_library`()
        val mediator: Mediator = `$obj`.mediator
        val owner: RealmReference = `$obj`.owner
        // Managed objects must come from the same Realm version; unmanaged ones are copied in first
        if (obj != null) {
            val ref = getRealmObjectReference(obj)
            if (ref != null) {
                // A managed object from a different owner, such as an older version, is rejected
                // with IllegalArgumentException.
                require(ref.owner == owner) { "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }
            } else {
                // $cache is passed on so that objects already copied during the same import can be
                // reused rather than copied again.
                obj = copyToRealm(mediator, owner.asValidLiveRealmReference(), obj, `$updatePolicy`, `$cache`)
            }
        }
        // After the copy obj is managed, so its reference is found; a null obj gives a null
        // reference.
        val value1: RealmObjectReference<*>? = if (obj != null) getRealmObjectReference(obj) else null
        // The transport struct lives in memory owned by alloc, which is freed right after the
        // setter has consumed it.
        val alloc: MemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.`setValueTransportByKey_WQPMd18$io_realm_kotlin_library`(`$obj`, `$key`, alloc.realmObjectTransport_ajuLxiE(value1))
        alloc.free()
    }
}
