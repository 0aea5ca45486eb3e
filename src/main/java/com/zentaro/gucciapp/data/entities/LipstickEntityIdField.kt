/*
 * Gives untyped get and set access to LipstickEntity.id, casting each receiver to LipstickEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LipstickEntityIdField : MutablePropertyReference1Impl(LipstickEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
        /**
         * Null or non-String values throw, as the cast targets non-null String.
         */
        public override fun set(receiver: Any?, value: Any?) {
            (receiver as LipstickEntity).id = value as String
        }

        public override fun `get`(receiver: Any?): Any? {
            return (receiver as LipstickEntity).id
        }
    }
