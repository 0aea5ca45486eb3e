/*
 * A callback bound to one object and property key that writes whatever value it receives into that
 * property.
 */
package com.zentaro.gucciapp.data.entities

// Writes the transported value into the object's property identified by key.
@Suppress("INVISIBLE_MEMBER")
public class ArcadeEntitySpecialValueSetter(private val obj: io.realm.kotlin.internal.RealmObjectReference<*>, private val key: Long): kotlin.Function1<io.realm.kotlin.internal.interop.RealmValue, kotlin.Unit> {
      override public fun invoke(realmValue: io.realm.kotlin.internal.interop.RealmValue) {
        // The helper receives the unwrapped transport form of the value, not the RealmValue
        // wrapper itself.
        io.realm.kotlin.internal.RealmObjectHelper.`setValueTransportByKey_WQPMd18$io_realm_kotlin_library`(obj, key, realmValue.unbox_impl())
      }
    }
