/*
 * Gives reflective read and write access to a PlaceInfoEntity's address by calling the property
 * directly on the receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceInfoEntityFieldAddress : MutablePropertyReference1Impl(
    PlaceInfoEntity::class.java,
    "address",
    "getAddress()Ljava/lang/String;",
    0 ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as PlaceInfoEntity).address
        }

        /**
         * A non-null, non-String value fails the cast and throws before anything is assigned.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as PlaceInfoEntity).address = value as String?
        }
    }
