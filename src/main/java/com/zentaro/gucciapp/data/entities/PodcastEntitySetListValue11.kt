// Uses Realm's internal accessor API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the list stored in the property with the given key by the list held in value.
class PodcastEntitySetListValue11(
    private val obj: RealmObjectReference<PodcastEntity>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<Any, RealmObjectReference<out BaseRealmObject>?>
) : Function1<RealmAny, Any?> {
    /**
     * The list written comes from the constructor's value, not from realmValue; that value must be
     * a RealmAny, or the cast throws ClassCastException, and insertAll's result is returned.
     */
    override fun invoke(realmValue: RealmAny): Any? {
        // Gets a native list handle for the property on the target object, and every later step
        // works on this pointer.
        val pointer = RealmInterop.realm_set_list(
            this.obj.objectPointer,
            PropertyKey(this.key)
        )

        // Clearing first leaves the property holding only the new elements, with none of the old
        // ones kept.
        return RealmInterop.realm_list_clear(
            pointer
        ).let {
            // Inserting at index 0 of the emptied list keeps the source order, and updatePolicy
            // and cache are passed on for any objects in the list.
            realmAnyListOperator(
                this.obj.mediator,
                this.obj.owner,
                pointer,
                false,
                false
            ).insertAll(
                0,
                (this.value as RealmAny).asList(),
                this.updatePolicy,
                this.cache
            )
        }
    }
}
