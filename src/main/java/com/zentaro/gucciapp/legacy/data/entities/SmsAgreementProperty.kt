/*
 * Reads and writes the smsAgreement flag of a UserProfileEntity, whose getter signature returns a
 * primitive boolean.
 */
package com.zentaro.gucciapp.legacy.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SmsAgreementProperty : MutablePropertyReference1Impl(UserProfileEntity::class.java, "smsAgreement", "getSmsAgreement()Z", 0) {
        /**
         * The flag comes back boxed as a Boolean.
         */
        override fun get(receiver: Any?): Any? {
            return (receiver as UserProfileEntity).smsAgreement
        }

        /**
         * A null or non-Boolean value makes the cast throw.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as UserProfileEntity).smsAgreement = value as kotlin.Boolean
        }
    }
