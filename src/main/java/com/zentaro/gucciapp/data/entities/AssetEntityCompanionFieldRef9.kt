/*
 * Property reference for the AssetEntity.voiceOver list; set casts to RealmList<LocalizedTextEntity>, but
 * generic element types are erased, so only the list type itself is checked when the value is
 * assigned.
 */
package com.zentaro.gucciapp.data.entities

import com.zentaro.gucciapp.core_language.entities.LocalizedTextEntity
import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AssetEntityCompanionFieldRef9 : MutablePropertyReference1Impl(AssetEntity::class.java, "voiceOver", "getVoiceOver()Lio/realm/kotlin/types/RealmList;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as AssetEntity).voiceOver
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as AssetEntity).voiceOver = value as RealmList<LocalizedTextEntity>
  }
}
