/*
 * Gives reflective read and write access to a PlaceInfoEntity's webpageUrl by calling the property
 * directly on the receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceInfoEntityFieldWebpageUrl : MutablePropertyReference1Impl(
    PlaceInfoEntity::class.java,
    "webpageUrl",
    "getWebpageUrl()Ljava/lang/String;",
    0 ) {
        /**
         * A receiver that is not a PlaceInfoEntity fails the cast with ClassCastException in both
         * get and set.
         */
        override fun get(receiver: Any?): Any? {
            return (receiver as PlaceInfoEntity).webpageUrl
        }

        override fun set(receiver: Any?, value: Any?) {
            (receiver as PlaceInfoEntity).webpageUrl = value as String
        }
    }
