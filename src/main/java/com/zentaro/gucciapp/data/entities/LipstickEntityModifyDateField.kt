/*
 * Gives untyped get and set access to LipstickEntity.modifyDate, a nullable String.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LipstickEntityModifyDateField : MutablePropertyReference1Impl(LipstickEntity::class.java, "modifyDate", "getModifyDate()Ljava/lang/String;", 0) {
        /**
         * Null is accepted and stored as is, and any other non-String value throws.
         */
        public override fun set(receiver: Any?, value: Any?) {
            (receiver as LipstickEntity).modifyDate = value as String?
        }

        public override fun `get`(receiver: Any?): Any? {
            return (receiver as LipstickEntity).modifyDate
        }
    }
