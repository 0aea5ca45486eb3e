/*
 * Exposes AssetEntity.localFileName for reading and writing on a given receiver; the receiver must
 * be an AssetEntity and the assigned value a non-null String, or the cast throws.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AssetEntityCompanionFieldRef33 : MutablePropertyReference1Impl(AssetEntity::class.java, "localFileName", "getLocalFileName()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as AssetEntity).localFileName
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as AssetEntity).localFileName = value as kotlin.String
  }
}
