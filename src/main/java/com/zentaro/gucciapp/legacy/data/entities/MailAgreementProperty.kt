/*
 * Reads and writes the mailAgreement flag of a UserProfileEntity, whose getter signature returns a
 * primitive boolean.
 */
package com.zentaro.gucciapp.legacy.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MailAgreementProperty : MutablePropertyReference1Impl(UserProfileEntity::class.java, "mailAgreement", "getMailAgreement()Z", 0) {
        /**
         * The flag comes back boxed as a Boolean.
         */
        override fun get(receiver: Any?): Any? {
            return (receiver as UserProfileEntity).mailAgreement
        }

        /**
         * A null or non-Boolean value makes the cast throw.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as UserProfileEntity).mailAgreement = value as kotlin.Boolean
        }
    }
