/*
 * Exposes AssetEntity.previewUrl as a mutable property reference, so the string can be read or
 * written on whatever AssetEntity is passed as the receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AssetEntityCompanionFieldRef4 : MutablePropertyReference1Impl(AssetEntity::class.java, "previewUrl", "getPreviewUrl()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as AssetEntity).previewUrl
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as AssetEntity).previewUrl = value as kotlin.String
  }
}
