/*
 * Reflective read and write access to an AceElementEntity's shopUrl list.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AceElementEntityShopUrlProperty : MutablePropertyReference1Impl(AceElementEntity::class.java, "shopUrl", "getShopUrl()Lio/realm/kotlin/types/RealmList;", 0) {
    public override fun get(`receiver`: Any?): Any? = (receiver as AceElementEntity).`shopUrl`

    /**
     * The generic cast only checks that the value is a RealmList; element types are not verified
     * here.
     */
    public override fun set(`receiver`: Any?, `value`: Any?) {
        (`receiver` as AceElementEntity).`shopUrl` = value as RealmList<LocalizedTextEntity>
    }
}
