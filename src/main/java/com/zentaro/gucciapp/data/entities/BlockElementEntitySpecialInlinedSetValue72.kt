// Realm's internal API is used here the same way the Realm compiler plugin uses it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

/**
 * Inlined setter storing the dictionary held by a RealmAny value.
 */
internal class BlockElementEntitySpecialInlinedSetValue72(
    private val obj: RealmObjectReference<BlockElementEntity>,
    private val key: PropertyKey,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    /**
     * Replaces everything stored in this RealmAny property with the entries of the dictionary held
     * by value.
     */
    override fun invoke(realmValue: RealmAny) {
        // Makes the property a dictionary collection on the object and returns a native handle to
        // it.
        val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(obj.objectPointer, key)
        // The dictionary is emptied first so only the new entries remain. Otherwise, keys that are
        // absent from the new map would linger.
        RealmInterop.realm_dictionary_clear(pointer)
        val operator = realmAnyMapOperator(obj.mediator, obj.owner, pointer, false, false)
        // The cast throws if value is not a RealmAny, and its dictionary supplies the entries.
        val map = (value as RealmAny).asDictionary()
        // Copies every entry in; updatePolicy and cache control how any objects among the values
        // are imported.
        operator.putAll(map, updatePolicy, cache)
    }
}
