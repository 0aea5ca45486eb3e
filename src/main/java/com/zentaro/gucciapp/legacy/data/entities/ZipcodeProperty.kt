/*
 * Reads and writes the zipcode string of a UserProfileEntity as a mutable property reference.
 */
package com.zentaro.gucciapp.legacy.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZipcodeProperty : MutablePropertyReference1Impl(UserProfileEntity::class.java, "zipcode", "getZipcode()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as UserProfileEntity).zipcode
        }

        /**
         * Throws if the receiver is not a UserProfileEntity or the value is null or not a String.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as UserProfileEntity).zipcode = value as kotlin.String
        }
    }
