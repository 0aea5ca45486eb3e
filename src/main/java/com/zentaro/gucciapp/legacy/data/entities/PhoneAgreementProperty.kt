/*
 * Reads and writes the phoneAgreement flag of a UserProfileEntity, whose getter signature returns
 * a primitive boolean.
 */
package com.zentaro.gucciapp.legacy.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PhoneAgreementProperty : MutablePropertyReference1Impl(UserProfileEntity::class.java, "phoneAgreement", "getPhoneAgreement()Z", 0) {
        /**
         * The flag comes back boxed as a Boolean.
         */
        override fun get(receiver: Any?): Any? {
            return (receiver as UserProfileEntity).phoneAgreement
        }

        /**
         * A null or non-Boolean value makes the cast throw.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as UserProfileEntity).phoneAgreement = value as kotlin.Boolean
        }
    }
