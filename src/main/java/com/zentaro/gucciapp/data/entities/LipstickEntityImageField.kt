/*
 * Gives untyped get and set access to LipstickEntity.image, a nullable AssetEntity link.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LipstickEntityImageField : MutablePropertyReference1Impl(LipstickEntity::class.java, "image", "getImage()Lcom/zentaro/gucciapp/data/entities/AssetEntity;", 0) {
        /**
         * Null clears the link, and a value of any type other than AssetEntity throws
         * ClassCastException.
         */
        public override fun set(receiver: Any?, value: Any?) {
            (receiver as LipstickEntity).image = value as AssetEntity?
        }

        public override fun `get`(receiver: Any?): Any? {
            return (receiver as LipstickEntity).image
        }
    }
