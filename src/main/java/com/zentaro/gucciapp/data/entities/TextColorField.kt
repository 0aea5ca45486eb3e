/*
 * Gives get and set access to textColor on a SubContentLocalizedCTAEntity passed as receiver, with
 * null allowed as the stored value.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object TextColorField : MutablePropertyReference1Impl(SubContentLocalizedCTAEntity::class.java, "textColor", "getTextColor()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
  		 return (receiver as SubContentLocalizedCTAEntity).textColor
  }
  override fun set(receiver: Any?, value: Any?) {
  		(receiver as SubContentLocalizedCTAEntity).textColor = value as String?
  }
}
