/*
 * Gives reflective read and write access to a PlaceInfoEntity's contents list by calling the
 * property directly on the receiver.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceInfoEntityFieldContents : MutablePropertyReference1Impl(
    PlaceInfoEntity::class.java,
    "contents",
    "getContents()Lio/realm/kotlin/types/RealmList;",
    0 ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as PlaceInfoEntity).contents
        }

        /**
         * Element types are erased at runtime, so the cast only checks for a RealmList. A list
         * holding non-PlaceInfoContentEntity elements passes here unchecked.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as PlaceInfoEntity).contents = value as RealmList<PlaceInfoContentEntity>
        }
    }
