/*
 * Gives reflective read and write access to a PlaceInfoEntity's phone by calling the property
 * directly on the receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceInfoEntityFieldPhone : MutablePropertyReference1Impl(
    PlaceInfoEntity::class.java,
    "phone",
    "getPhone()Ljava/lang/String;",
    0 ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as PlaceInfoEntity).phone
        }

        /**
         * A null or non-String value fails the cast and throws, so phone is left unchanged.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as PlaceInfoEntity).phone = value as String
        }
    }
