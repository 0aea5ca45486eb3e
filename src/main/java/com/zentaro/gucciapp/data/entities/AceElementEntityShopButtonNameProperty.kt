/*
 * Gives reflective read and write access to the shopButtonName string list of an AceElementEntity
 * receiver.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AceElementEntityShopButtonNameProperty : MutablePropertyReference1Impl(AceElementEntity::class.java, "shopButtonName", "getShopButtonName()Lio/realm/kotlin/types/RealmList;", 0) {
    public override fun get(`receiver`: Any?): Any? = (receiver as AceElementEntity).`shopButtonName`

    /**
     * The cast checks only the RealmList type, not its element type.
     */
    public override fun set(`receiver`: Any?, `value`: Any?) {
        (`receiver` as AceElementEntity).`shopButtonName` = value as RealmList<LocalizedTextEntity>
    }
}
