/*
 * Gives untyped get and set access to LipstickEntity.downloadUrl, a nullable String.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LipstickEntityDownloadUrlField : MutablePropertyReference1Impl(LipstickEntity::class.java, "downloadUrl", "getDownloadUrl()Ljava/lang/String;", 0) {
        /**
         * The cast to String? lets null through to clear the field, while a non-String value
         * throws ClassCastException.
         */
        public override fun set(receiver: Any?, value: Any?) {
            (receiver as LipstickEntity).downloadUrl = value as String?
        }

        public override fun `get`(receiver: Any?): Any? {
            return (receiver as LipstickEntity).downloadUrl
        }
    }
