/*
 * Binds one object reference and a fixed property key into a callable that writes a RealmValue
 * into that property; calling invoke and calling setValue do the same thing, since invoke just
 * forwards to setValue, so it can be passed wherever a RealmValue-to-Unit function is expected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

public class GenericArFaceEntitySetter(
    private val `obj`: RealmObjectReference<GenericArFaceEntity>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    public override operator fun invoke(value: RealmValue) {
        setValue(value)
    }

    public fun setValue(realmValue: RealmValue): Unit =RealmObjectHelper.setValueTransportByKey(`obj`, key, realmValue)


}
