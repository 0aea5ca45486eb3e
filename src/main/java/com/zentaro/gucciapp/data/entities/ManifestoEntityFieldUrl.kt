/*
 * Property reference for a ManifestoEntity's url, a RealmList of LocalizedTextEntity; the cast in set checks
 * only that the value is a RealmList, not what its elements are.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ManifestoEntityFieldUrl : MutablePropertyReference1Impl(ManifestoEntity::class.java, "url", "getUrl()Lio/realm/kotlin/types/RealmList;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ManifestoEntity).url
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ManifestoEntity).url = value as RealmList<LocalizedTextEntity>
    }
}
