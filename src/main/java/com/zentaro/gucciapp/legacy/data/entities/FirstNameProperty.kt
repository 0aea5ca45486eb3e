/*
 * Gives reflective read and write access to the firstName string of a UserProfileEntity through
 * untyped get and set calls.
 */
package com.zentaro.gucciapp.legacy.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FirstNameProperty : MutablePropertyReference1Impl(UserProfileEntity::class.java, "firstName", "getFirstName()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as UserProfileEntity).firstName
        }

        /**
         * Throws if the receiver is not a UserProfileEntity or the value is null.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as UserProfileEntity).firstName = value as kotlin.String
        }
    }
