/*
 * Mutable property reference to the Boolean openExternal of SubContentLocalizedCTAEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CtaOpenExternalField : MutablePropertyReference1Impl(SubContentLocalizedCTAEntity::class.java, "openExternal", "getOpenExternal()Z", 0) {
  override fun get(receiver: Any?): Any? {
  		 return (receiver as SubContentLocalizedCTAEntity).openExternal
  }
  /**
   * The value is cast to non-null Boolean, so passing null throws instead of storing anything.
   */
  override fun set(receiver: Any?, value: Any?) {
  		(receiver as SubContentLocalizedCTAEntity).openExternal = value as Boolean
  }
}
