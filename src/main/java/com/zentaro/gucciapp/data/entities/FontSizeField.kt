/*
 * Property reference to fontSize on SubContentLocalizedCTAEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FontSizeField : MutablePropertyReference1Impl(SubContentLocalizedCTAEntity::class.java, "fontSize", "getFontSize()Ljava/lang/Integer;", 0) {
  override fun get(receiver: Any?): Any? {
  		 return (receiver as SubContentLocalizedCTAEntity).fontSize
  }
  /**
   * fontSize is a nullable Int, boxed as Integer in the getter signature, so null is a valid value
   * to set.
   */
  override fun set(receiver: Any?, value: Any?) {
  		(receiver as SubContentLocalizedCTAEntity).fontSize = value as Int?
  }
}
