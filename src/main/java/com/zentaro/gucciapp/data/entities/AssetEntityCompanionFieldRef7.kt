/*
 * Property reference for AssetEntity.contentType: get returns the current string, and set casts
 * the value to String, so a null or non-String value throws instead of being stored.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AssetEntityCompanionFieldRef7 : MutablePropertyReference1Impl(AssetEntity::class.java, "contentType", "getContentType()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as AssetEntity).contentType
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as AssetEntity).contentType = value as kotlin.String
  }
}
