/*
 * Gives untyped get and set access to LipstickEntity.id under a separate object, reading and
 * writing the same property as LipstickEntityIdField.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LipstickEntityPrimaryKeyField : MutablePropertyReference1Impl(LipstickEntity::class.java, "id", "getId()Ljava/lang/String;", 0) {
        public override fun set(receiver: Any?, value: Any?) {
            (receiver as LipstickEntity).id = value as String
        }

        public override fun `get`(receiver: Any?): Any? {
            return (receiver as LipstickEntity).id
        }
    }
