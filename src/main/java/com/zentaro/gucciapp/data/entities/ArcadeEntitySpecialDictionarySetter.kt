/*
 * A callback that replaces the dictionary held in a managed object's RealmAny property with the
 * entries of a captured value. The object, property key, update policy and cache are all fixed at
 * construction, so each instance serves one write.
 */
package com.zentaro.gucciapp.data.entities

// Replaces the stored dictionary property with the entries of the assigned RealmAny dictionary.
@Suppress("INVISIBLE_MEMBER")
public class ArcadeEntitySpecialDictionarySetter(private val obj: io.realm.kotlin.internal.RealmObjectReference<*>, private val key: Long, private val value: Any?, private val updatePolicy: io.realm.kotlin.UpdatePolicy, private val cache: kotlin.collections.MutableMap<io.realm.kotlin.internal.interop.NativePointer<*>, io.realm.kotlin.internal.RealmObjectReference<*>>): kotlin.Function1<io.realm.kotlin.types.RealmAny, kotlin.Unit> {
      override public fun invoke(realmValue: io.realm.kotlin.types.RealmAny) {
        val dictionaryKey: io.realm.kotlin.internal.interop.NativePointer<io.realm.kotlin.internal.interop.RealmMapT> = io.realm.kotlin.internal.interop.RealmInterop.realm_set_dictionary_zFBQ1b0(obj.objectPointer, key)
        // Clearing first means that keys missing from the new dictionary do not survive from
        // earlier contents.
        io.realm.kotlin.internal.interop.RealmInterop.realm_dictionary_clear(dictionaryKey)
        // If the captured value is not a RealmAny, the cast throws after the map has already been
        // cleared.
        io.realm.kotlin.internal.realmAnyMapOperator(obj.mediator, obj.owner, dictionaryKey, false, false).putAll((value as io.realm.kotlin.types.RealmAny).asDictionary() as kotlin.collections.Map<kotlin.String, io.realm.kotlin.types.RealmAny?>, updatePolicy, cache)
      }
    }
