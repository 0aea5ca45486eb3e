/*
 * Gives reflective read and write access to a PlaceInfoEntity's fax by calling the property
 * directly on the receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceInfoEntityFieldFax : MutablePropertyReference1Impl(
    PlaceInfoEntity::class.java,
    "fax",
    "getFax()Ljava/lang/String;",
    0 ) {
        override fun get(receiver: Any?): Any? {
            return (receiver as PlaceInfoEntity).fax
        }

        /**
         * A null or non-String value fails the cast and throws, so fax is left unchanged.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as PlaceInfoEntity).fax = value as String
        }
    }
