/*
 * Gives untyped get and set access to LipstickEntity.name, held as a RealmList of strings.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LipstickEntityNameField : MutablePropertyReference1Impl(LipstickEntity::class.java, "name", "getName()Lio/realm/kotlin/types/RealmList;", 0) {
        /**
         * Only the RealmList type is checked at runtime, and a null value throws because the
         * target type is non-null.
         */
        public override fun set(receiver: Any?, value: Any?) {
            (receiver as LipstickEntity).name = value as RealmList<LocalizedTextEntity>
        }

        public override fun `get`(receiver: Any?): Any? {
            return (receiver as LipstickEntity).name
        }
    }
