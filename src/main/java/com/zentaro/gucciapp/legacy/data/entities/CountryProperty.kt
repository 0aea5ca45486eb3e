/*
 * Reads and writes the country string of a UserProfileEntity as a mutable property reference.
 */
package com.zentaro.gucciapp.legacy.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CountryProperty : MutablePropertyReference1Impl(UserProfileEntity::class.java, "country", "getCountry()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as UserProfileEntity).country
        }

        /**
         * Throws if the receiver is not a UserProfileEntity or the value is null or not a String.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as UserProfileEntity).country = value as kotlin.String
        }
    }
