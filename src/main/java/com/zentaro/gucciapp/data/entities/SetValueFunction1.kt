/*
 * Callback that writes an already encoded RealmValue into one property of a managed
 * SubContentLocalizedCTAEntity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

public class SetValueFunction1(
    obj: RealmObjectReference<SubContentLocalizedCTAEntity>,
    key: Long,
) : Function1<RealmValue, Unit> {
    private val obj: RealmObjectReference<SubContentLocalizedCTAEntity>

    /**
     * Key identifying which property of obj setValueTransportByKey writes.
     */
    private val key: Long

    init {
        this.obj = obj
        this.key = key
    }

    /**
     * Each call replaces the stored value at key with the given value.
     */
    public override fun invoke(value: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
            obj,
            key,
            value,
        )
    }
}
