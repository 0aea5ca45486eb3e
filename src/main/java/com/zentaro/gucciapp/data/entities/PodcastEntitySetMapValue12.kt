// Uses Realm's internal accessor API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary stored in the property with the given key by the dictionary held in value.
class PodcastEntitySetMapValue12(
    private val obj: RealmObjectReference<PodcastEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, RealmObjectReference<out BaseRealmObject>?>
): Function1<RealmAny, Unit> {
    /**
     * The dictionary written comes from the constructor's value, not from realmValue; that value
     * must be a RealmAny, or the cast throws ClassCastException, and nothing is returned.
     */
    override fun invoke(realmValue: RealmAny) {
        // Gets a native dictionary handle for the property on the target object, and every later
        // step works on this pointer.
        val pointer = RealmInterop.realm_set_dictionary(
            this.obj.objectPointer,
            PropertyKey(this.key)
        )

        // Clearing first means keys that are missing from the new dictionary do not survive from
        // the old one.
        RealmInterop.realm_dictionary_clear(
            pointer
        ).let {
            // Every entry of the source dictionary is put into the emptied one, and updatePolicy
            // and cache are passed on for any objects it holds.
            realmAnyMapOperator(
                this.obj.mediator,
                this.obj.owner,
                pointer,
                false,
                false
            ).putAll(
                (this.value as RealmAny).asDictionary(),
                this.updatePolicy,
                this.cache
            )
        }
    }
}
