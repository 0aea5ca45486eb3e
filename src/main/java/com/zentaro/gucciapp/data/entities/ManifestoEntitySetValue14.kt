/*
 * Writes an object link carried in a RealmAny into a property of a managed ManifestoEntity. The
 * target is validated, then the linked object is either required to share the target's owner or
 * copied into that Realm using the update policy and cache. Its reference is finally packed into a
 * native transport value for the setter.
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

internal class ManifestoEntitySetValue14(private val `$obj`: RealmObjectReference<ManifestoEntity>, private val `$key`: Long, private val `$updatePolicy`: UpdatePolicy, private val `$cache`: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(value: RealmAny) {
        var obj: BaseRealmObject? = value.asRealmObject(BaseRealmObject::class)
        // Validation comes before the copy, so an invalid target stops the write with nothing
        // imported.
        `$obj`.`checkValid$io_realm_kotlin_library`()
        val mediator: Mediator = `$obj`.mediator
        val owner: RealmReference = `$obj`.owner
        // Managed objects must come from the same Realm version; unmanaged ones are copied in first
        if (obj != null) {
            val ref = getRealmObjectReference(obj)
            if (ref != null) {
                // require throws IllegalArgumentException when the managed object's owner differs
                // from the target's, for example an outdated version.
                require(ref.owner == owner) { "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }
            } else {
                // The shared $cache lets objects already copied within the same import be reused
                // instead of copied twice.
                obj = copyToRealm(mediator, owner.asValidLiveRealmReference(), obj, `$updatePolicy`, `$cache`)
            }
        }
        // A copied object now has a reference; when obj is null the link value is null.
        val value1: RealmObjectReference<*>? = if (obj != null) getRealmObjectReference(obj) else null
      // alloc owns the native memory behind the transport value and frees it once the setter has
      // returned.
      val alloc: MemTrackingAllocator = JvmMemTrackingAllocator()
      RealmObjectHelper.`setValueTransportByKey_WQPMd18$io_realm_kotlin_library`(`$obj`, `$key`, alloc.realmObjectTransport_ajuLxiE(value1))
      alloc.free()
    }
}
