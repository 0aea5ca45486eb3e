/*
 * Gives reflective read and write access to the lastName string of a UserProfileEntity through
 * untyped get and set calls.
 */
package com.zentaro.gucciapp.legacy.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LastNameProperty : MutablePropertyReference1Impl(UserProfileEntity::class.java, "lastName", "getLastName()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as UserProfileEntity).lastName
        }

        /**
         * Throws if the receiver is not a UserProfileEntity or the value is null.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as UserProfileEntity).lastName = value as kotlin.String
        }
    }
