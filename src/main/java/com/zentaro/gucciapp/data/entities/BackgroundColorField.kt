/*
 * Mutable property reference for the nullable backgroundColor string of
 * SubContentLocalizedCTAEntity; get and set both cast the receiver to that entity first.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BackgroundColorField : MutablePropertyReference1Impl(SubContentLocalizedCTAEntity::class.java, "backgroundColor", "getBackgroundColor()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
  		 return (receiver as SubContentLocalizedCTAEntity).backgroundColor
  }
  override fun set(receiver: Any?, value: Any?) {
  		(receiver as SubContentLocalizedCTAEntity).backgroundColor = value as String?
  }
}
