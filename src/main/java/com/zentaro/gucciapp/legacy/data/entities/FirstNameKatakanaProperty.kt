/*
 * Gives reflective read and write access to the firstNameKatakana string of a UserProfileEntity,
 * naming its JVM getter signature in the constructor.
 */
package com.zentaro.gucciapp.legacy.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FirstNameKatakanaProperty : MutablePropertyReference1Impl(UserProfileEntity::class.java, "firstNameKatakana", "getFirstNameKatakana()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as UserProfileEntity).firstNameKatakana
        }

        /**
         * Throws if the receiver is not a UserProfileEntity or the value is null or not a String.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as UserProfileEntity).firstNameKatakana = value as kotlin.String
        }
    }
