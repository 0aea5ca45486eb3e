/*
 * Exposes the url property of SubContentLocalizedCTAEntity as a mutable property reference object
 * that reads and writes it on a given receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object UrlField : MutablePropertyReference1Impl(SubContentLocalizedCTAEntity::class.java, "url", "getUrl()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
  		 return (receiver as SubContentLocalizedCTAEntity).url
  }
  override fun set(receiver: Any?, value: Any?) {
  		(receiver as SubContentLocalizedCTAEntity).url = value as String?
  }
}
