/*
 * Mutable property reference for internalContent, the CTAInternalContentEntity held by a
 * SubContentLocalizedCTAEntity.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object InternalContentField : MutablePropertyReference1Impl(SubContentLocalizedCTAEntity::class.java, "internalContent", "getInternalContent()Lcom/zentaro/gucciapp/data/entities/CTAInternalContentEntity;", 0) {
  override fun get(receiver: Any?): Any? {
  		 return (receiver as SubContentLocalizedCTAEntity).internalContent
  }
  /**
   * Casting to CTAInternalContentEntity? lets null clear the reference, while a value of any other
   * type throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
  		(receiver as SubContentLocalizedCTAEntity).internalContent = value as CTAInternalContentEntity?
  }
}
