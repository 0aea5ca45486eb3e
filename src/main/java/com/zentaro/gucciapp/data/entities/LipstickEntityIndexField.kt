/*
 * Gives untyped get and set access to LipstickEntity.index, an Int property.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LipstickEntityIndexField : MutablePropertyReference1Impl(LipstickEntity::class.java, "index", "getIndex()I", 0) {
        /**
         * Any Number is accepted and narrowed with toInt, so 7L stores 7 and 4294967297L wraps to
         * 1.
         */
        public override fun set(receiver: Any?, value: Any?) {
            (receiver as LipstickEntity).index = (value as Number).toInt()
        }

        public override fun `get`(receiver: Any?): Any? {
            return (receiver as LipstickEntity).index
        }
    }
