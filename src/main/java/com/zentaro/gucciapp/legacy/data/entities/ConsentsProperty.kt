/*
 * Gives reflective read and write access to the consents string of a UserProfileEntity through
 * untyped get and set calls.
 */
package com.zentaro.gucciapp.legacy.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ConsentsProperty : MutablePropertyReference1Impl(UserProfileEntity::class.java, "consents", "getConsents()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as UserProfileEntity).consents
        }

        /**
         * Throws if the receiver is not a UserProfileEntity or the value is null.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as UserProfileEntity).consents = value as kotlin.String
        }
    }
