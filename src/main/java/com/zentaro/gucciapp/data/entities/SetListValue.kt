/*
 * Callback that replaces a list property of a managed SubContentLocalizedCTAEntity with the list
 * held in the RealmAny given at construction, returning whatever insertAll returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.RealmAny

public class SetListValue(
    obj: RealmObjectReference<SubContentLocalizedCTAEntity>,
    key: Long,
    rootValue: Any,
    updatePolicy: UpdatePolicy,
    cache: MutableMap<Any?, Any>,
) : Function1<RealmAny, Any> {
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
     * The invoke parameter is not read; the elements come from the stored rootValue, which must be
     * a RealmAny holding a list.
     */
    public override fun invoke(value: RealmAny): Any {
        val nativePointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(
            obj.`objectPointer`,
            PropertyKey(key),
        )
        // Clearing before inserting at index 0 makes the result equal to the new list alone; for
        // example old [a,b] and new [c] end as [c].
        RealmInterop.realm_list_clear(nativePointer)
        return io.realm.kotlin.internal.realmAnyListOperator(
                obj.`mediator`,
                obj.`owner`,
                nativePointer,
                false,
                false,
            )
            .insertAll(
                0,
                (this@SetListValue.value as RealmAny).asList(),
                updatePolicy,
                cache,
            )
    }
}
