/*
 * Reads and writes AssetEntity.subtitleStyle on a receiver through a mutable property reference;
 * set casts to String, so passing null or another type throws before anything is written.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AssetEntityCompanionFieldRef35 : MutablePropertyReference1Impl(AssetEntity::class.java, "subtitleStyle", "getSubtitleStyle()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as AssetEntity).subtitleStyle
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as AssetEntity).subtitleStyle = value as kotlin.String
  }
}
