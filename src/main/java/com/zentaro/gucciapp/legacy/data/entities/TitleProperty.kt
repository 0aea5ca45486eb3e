/*
 * Reads and writes the title string of a UserProfileEntity as a mutable property reference.
 */
package com.zentaro.gucciapp.legacy.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TitleProperty : MutablePropertyReference1Impl(UserProfileEntity::class.java, "title", "getTitle()Ljava/lang/String;", 0) {
        override fun get(receiver: Any?): Any? {
            return (receiver as UserProfileEntity).title
        }

        /**
         * Throws if the receiver is not a UserProfileEntity or the value is null or not a String.
         */
        override fun set(receiver: Any?, value: Any?) {
            (receiver as UserProfileEntity).title = value as kotlin.String
        }
    }
