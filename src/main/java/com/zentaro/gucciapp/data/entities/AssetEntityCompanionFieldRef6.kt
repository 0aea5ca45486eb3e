/*
 * Gives get and set access to AssetEntity.size for a receiver; set takes any Number, so a Long of
 * 4294967301 keeps its low 32 bits and stores 5.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AssetEntityCompanionFieldRef6 : MutablePropertyReference1Impl(AssetEntity::class.java, "size", "getSize()I", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as AssetEntity).size
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as AssetEntity).size = (value as kotlin.Number).toInt()
  }
}
