/*
 * Property reference for the name field of SubContentLocalizedCTAEntity; get and set cast the
 * receiver to that entity, throwing ClassCastException for any other type.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object NameField : MutablePropertyReference1Impl(SubContentLocalizedCTAEntity::class.java, "name", "getName()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
  		 return (receiver as SubContentLocalizedCTAEntity).name
  }
  override fun set(receiver: Any?, value: Any?) {
  		(receiver as SubContentLocalizedCTAEntity).name = value as String?
  }
}
