/*
 * Property reference object for the text field of SubContentLocalizedCTAEntity; a receiver of
 * another type makes either accessor throw ClassCastException.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TextField : MutablePropertyReference1Impl(SubContentLocalizedCTAEntity::class.java, "text", "getText()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
  		 return (receiver as SubContentLocalizedCTAEntity).text
  }
  override fun set(receiver: Any?, value: Any?) {
  		(receiver as SubContentLocalizedCTAEntity).text = value as String?
  }
}
