/*
 * Reads and writes the gender string of a UserProfileEntity as a mutable property reference.
 */
package com.zentaro.gucciapp.legacy.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object GenderProperty : MutablePropertyReference1Impl(UserProfileEntity::class.java, "gender", "getGender()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as UserProfileEntity).gender
        }

        /**
         * Throws if the receiver is not a UserProfileEntity or the value is null or not a String.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as UserProfileEntity).gender = value as kotlin.String
        }
    }
