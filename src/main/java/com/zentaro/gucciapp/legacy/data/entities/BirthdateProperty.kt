/*
 * Gives reflective read and write access to the birthdate string of a UserProfileEntity through
 * untyped get and set calls.
 */
package com.zentaro.gucciapp.legacy.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BirthdateProperty : MutablePropertyReference1Impl(UserProfileEntity::class.java, "birthdate", "getBirthdate()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as UserProfileEntity).birthdate
        }

        /**
         * Throws if the receiver is not a UserProfileEntity or the value is null.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as UserProfileEntity).birthdate = value as kotlin.String
        }
    }
