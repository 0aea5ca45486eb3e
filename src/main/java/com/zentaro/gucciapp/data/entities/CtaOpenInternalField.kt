/*
 * Reads and writes the openInternal flag of a SubContentLocalizedCTAEntity receiver through the
 * property reference interface.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CtaOpenInternalField : MutablePropertyReference1Impl(SubContentLocalizedCTAEntity::class.java, "openInternal", "getOpenInternal()Z", 0) {
  override fun get(receiver: Any?): Any? {
  		 return (receiver as SubContentLocalizedCTAEntity).openInternal
  }
  /**
   * Only a non-null Boolean is accepted; null fails the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
  		(receiver as SubContentLocalizedCTAEntity).openInternal = value as Boolean
  }
}
