/*
 * Sets a link property on a managed object from a RealmAny. It first checks the target, then gets
 * a managed version of the linked object, copying it into the realm when it is unmanaged. Finally
 * it writes the link through a native transport built in a short-lived allocator. The update
 * policy and the cache of copies are supplied by the caller, so one copy pass can share them
 * across several properties.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.MemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class ShoppableItemEntitySetValueObject(
    private val obj: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    public override fun invoke(realmValue: RealmAny) {
        val reference = this@ShoppableItemEntitySetValueObject.obj
        // This is null when the RealmAny holds no object; the null then flows through to the write
        // and clears the link.
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // The target is checked before its mediator and owner are read, so an invalid object fails
        // here rather than during the write.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val realm: RealmReference = reference.owner
        // Unmanaged objects are copied into the realm first; managed ones must belong to this realm version
        if (value != null) {
            val realmObject = value.realmObjectReference
            if (realmObject != null) {
                require(realmObject.owner == realm) {
                    "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                        "up-to-date version of the object in the given context before importing\n" +
                        "it."
                }
            } else {
                // The shared cache maps source objects to their copies, so an object already
                // copied in this pass is not inserted twice.
                value = copyToRealm(
                    mediator,
                    realm.asValidLiveRealmReference(),
                    value,
                    this@ShoppableItemEntitySetValueObject.updatePolicy,
                    this@ShoppableItemEntitySetValueObject.cache
                )
            }
        }
        // The transport memory belongs to this allocator and is needed only for the single write
        // below.
        val allocator: MemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                reference,
                PropertyKey(this@ShoppableItemEntitySetValueObject.key),
                allocator.realmObjectTransport(value?.realmObjectReference)
            )
        } finally {
            // The allocator is freed only after the write has used the transport.
            allocator.free()
        }
    }
}
