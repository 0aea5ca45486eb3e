/*
 * Gives reflective read and write access to the customerId string of a UserProfileEntity through
 * untyped get and set calls.
 */
package com.zentaro.gucciapp.legacy.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CustomerIdProperty : MutablePropertyReference1Impl(UserProfileEntity::class.java, "customerId", "getCustomerId()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as UserProfileEntity).customerId
        }

        /**
         * Throws if the receiver is not a UserProfileEntity or the value is null.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as UserProfileEntity).customerId = value as kotlin.String
        }
    }
