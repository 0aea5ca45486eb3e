/*
 * Reads and writes AssetEntity.ready on a receiver; set requires a Boolean, does no conversion
 * from numbers or strings, and throws for anything else.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

private object AssetEntityCompanionFieldRef8 : MutablePropertyReference1Impl(AssetEntity::class.java, "ready", "getReady()Z", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as AssetEntity).ready
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as AssetEntity).ready = value as kotlin.Boolean
  }
}
