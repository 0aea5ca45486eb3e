/*
 * Reads and writes AssetEntity.index through a mutable property reference; set accepts any Number
 * and truncates it with toInt, so 3.9 stores 3.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AssetEntityCompanionFieldRef5 : MutablePropertyReference1Impl(AssetEntity::class.java, "index", "getIndex()I", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as AssetEntity).index
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as AssetEntity).index = (value as kotlin.Number).toInt()
  }
}
