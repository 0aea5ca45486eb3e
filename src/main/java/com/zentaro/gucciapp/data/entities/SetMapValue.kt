/*
 * Callback that replaces a dictionary property of a managed SubContentLocalizedCTAEntity with the
 * dictionary held in the RealmAny given at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.RealmAny

public class SetMapValue(
    obj: RealmObjectReference<SubContentLocalizedCTAEntity>,
    key: Long,
    rootValue: Any,
    updatePolicy: UpdatePolicy,
    cache: MutableMap<Any?, Any>,
) : Function1<RealmAny, Unit> {
    private val obj: RealmObjectReference<SubContentLocalizedCTAEntity>

    private val key: Long

    private val updatePolicy: UpdatePolicy

    private val value: Any

    private val cache: MutableMap<Any?, Any>

    init {
        this.obj = obj
        this.key = key
        this.updatePolicy = updatePolicy
        this.value = rootValue
        this.cache = cache
    }

    /**
     * The argument is ignored; rootValue is cast to RealmAny and read with asDictionary, so it
     * must hold a dictionary. Nothing is returned.
     */
    public override fun invoke(value: RealmAny) {
        // Sets the property at key to a dictionary and gets a native handle to it.
        val nativePointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(
            obj.`objectPointer`,
            PropertyKey(key),
        )
        // Clearing first means keys absent from the new dictionary are dropped: old {a:1,b:2} and
        // new {b:3} end as {b:3}.
        RealmInterop.realm_dictionary_clear(nativePointer)
        io.realm.kotlin.internal.realmAnyMapOperator(
            obj.`mediator`,
            obj.`owner`,
            nativePointer,
            false,
            false,
        )
            .putAll(
                (this@SetMapValue.value as RealmAny).asDictionary(),
                updatePolicy,
                cache,
            )
    }
}
