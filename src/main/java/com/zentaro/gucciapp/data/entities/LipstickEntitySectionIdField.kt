/*
 * Gives untyped get and set access to LipstickEntity.sectionId, a non-null String.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LipstickEntitySectionIdField : MutablePropertyReference1Impl(LipstickEntity::class.java, "sectionId", "getSectionId()Ljava/lang/String;", 0) {
        /**
         * Unlike downloadUrl and modifyDate, null is rejected here because the cast targets
         * non-null String.
         */
        public override fun set(receiver: Any?, value: Any?) {
            (receiver as LipstickEntity).sectionId = value as String
        }

        public override fun `get`(receiver: Any?): Any? {
            return (receiver as LipstickEntity).sectionId
        }
    }
