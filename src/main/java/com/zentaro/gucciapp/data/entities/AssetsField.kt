/*
 * Property reference to the assets RealmList of AssetEntity on SubContentLocalizedCTAEntity.
 */
package com.zentaro.gucciapp.data.entities

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AssetsField : MutablePropertyReference1Impl(SubContentLocalizedCTAEntity::class.java, "assets", "getAssets()Lio/realm/kotlin/types/RealmList;", 0) {
  override fun get(receiver: Any?): Any? {
  		 return (receiver as SubContentLocalizedCTAEntity).assets
  }
  /**
   * Because of generic erasure the cast checks only that value is a RealmList, not its element
   * type, hence the suppressed warning; null is rejected.
   */
  @Suppress("UNCHECKED_CAST")
  override fun set(receiver: Any?, value: Any?) {
  		(receiver as SubContentLocalizedCTAEntity).assets = value as RealmList<AssetEntity>
  }
}
