/*
 * Property reference that gets and sets the myAccountUsersOnly Boolean on a
 * SubContentLocalizedCTAEntity receiver.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object MyAccountUsersOnlyField : MutablePropertyReference1Impl(SubContentLocalizedCTAEntity::class.java, "myAccountUsersOnly", "getMyAccountUsersOnly()Z", 0) {
  override fun get(receiver: Any?): Any? {
  		 return (receiver as SubContentLocalizedCTAEntity).myAccountUsersOnly
  }
  /**
   * The property is a plain Boolean, so a null value fails the cast here.
   */
  override fun set(receiver: Any?, value: Any?) {
  		(receiver as SubContentLocalizedCTAEntity).myAccountUsersOnly = value as Boolean
  }
}
