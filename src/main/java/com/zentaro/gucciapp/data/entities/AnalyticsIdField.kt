/*
 * Mutable property reference for the nullable analyticsId string of SubContentLocalizedCTAEntity,
 * casting the untyped receiver and value on each access.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object AnalyticsIdField : MutablePropertyReference1Impl(SubContentLocalizedCTAEntity::class.java, "analyticsId", "getAnalyticsId()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
  		 return (receiver as SubContentLocalizedCTAEntity).analyticsId
  }
  override fun set(receiver: Any?, value: Any?) {
  		(receiver as SubContentLocalizedCTAEntity).analyticsId = value as String?
  }
}
