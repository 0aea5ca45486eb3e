/*
 * Gives reflective read and write access to the lastNameKatakana string of a UserProfileEntity,
 * naming its JVM getter signature in the constructor.
 */
package com.zentaro.gucciapp.legacy.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LastNameKatakanaProperty : MutablePropertyReference1Impl(UserProfileEntity::class.java, "lastNameKatakana", "getLastNameKatakana()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as UserProfileEntity).lastNameKatakana
        }

        /**
         * Throws if the receiver is not a UserProfileEntity or the value is null.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as UserProfileEntity).lastNameKatakana = value as kotlin.String
        }
    }
