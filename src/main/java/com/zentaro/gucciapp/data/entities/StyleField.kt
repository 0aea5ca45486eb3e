/*
 * Gets and sets the nullable style string of a SubContentLocalizedCTAEntity receiver through the
 * property reference interface, casting the receiver each time.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object StyleField : MutablePropertyReference1Impl(SubContentLocalizedCTAEntity::class.java, "style", "getStyle()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
  		 return (receiver as SubContentLocalizedCTAEntity).style
  }
  override fun set(receiver: Any?, value: Any?) {
  		(receiver as SubContentLocalizedCTAEntity).style = value as String?
  }
}
