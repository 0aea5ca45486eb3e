/*
 * Gives untyped get and set access to the shopUrl property of LipstickEntity, a RealmList of
 * strings.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LipstickEntityShopUrlField : MutablePropertyReference1Impl(LipstickEntity::class.java, "shopUrl", "getShopUrl()Lio/realm/kotlin/types/RealmList;", 0) {
        /**
         * Generic element types are erased, so the cast checks only that value is a RealmList.
         */
        public override fun set(receiver: Any?, value: Any?) {
            (receiver as LipstickEntity).shopUrl = value as RealmList<LocalizedTextEntity>
        }

        public override fun `get`(receiver: Any?): Any? {
            return (receiver as LipstickEntity).shopUrl
        }
    }
