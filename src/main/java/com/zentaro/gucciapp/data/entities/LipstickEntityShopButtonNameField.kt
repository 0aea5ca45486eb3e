/*
 * Gives untyped get and set access to LipstickEntity.shopButtonName, a RealmList of strings.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LipstickEntityShopButtonNameField : MutablePropertyReference1Impl(LipstickEntity::class.java, "shopButtonName", "getShopButtonName()Lio/realm/kotlin/types/RealmList;", 0) {
        /**
         * The runtime check covers only RealmList itself, since String is erased, and null throws
         * because the property type is non-null.
         */
        public override fun set(receiver: Any?, value: Any?) {
            (receiver as LipstickEntity).shopButtonName = value as RealmList<LocalizedTextEntity>
        }

        public override fun `get`(receiver: Any?): Any? {
            return (receiver as LipstickEntity).shopButtonName
        }
    }
