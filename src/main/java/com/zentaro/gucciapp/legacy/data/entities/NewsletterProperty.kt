/*
 * Reads and writes the newsletter flag of a UserProfileEntity as a mutable property reference.
 */
package com.zentaro.gucciapp.legacy.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object NewsletterProperty : MutablePropertyReference1Impl(UserProfileEntity::class.java, "newsletter", "getNewsletter()Z", 0) {
        /**
         * The flag comes back boxed as a Boolean.
         */
        override fun get(receiver: Any?): Any? {
            return (receiver as UserProfileEntity).newsletter
        }

        /**
         * A null or non-Boolean value makes the cast throw.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as UserProfileEntity).newsletter = value as kotlin.Boolean
        }
    }
