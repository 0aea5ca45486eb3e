/*
 * Property reference for AssetEntity.textStyle: get returns the string, and set writes it after
 * casting, so a null or non-String value throws.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AssetEntityCompanionFieldRef34 : MutablePropertyReference1Impl(AssetEntity::class.java, "textStyle", "getTextStyle()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as AssetEntity).textStyle
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as AssetEntity).textStyle = value as kotlin.String
  }
}
