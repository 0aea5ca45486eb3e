/*
 * Gives reflective read and write access to a PlaceInfoEntity's email by calling the property
 * directly on the receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceInfoEntityFieldEmail : MutablePropertyReference1Impl(
    PlaceInfoEntity::class.java,
    "email",
    "getEmail()Ljava/lang/String;",
    0 ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as PlaceInfoEntity).email
        }

        /**
         * A null or non-String value fails the cast and throws, so email is left unchanged.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as PlaceInfoEntity).email = value as String
        }
    }
