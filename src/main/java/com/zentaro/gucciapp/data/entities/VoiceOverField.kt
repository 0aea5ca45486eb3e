/*
 * Reads and writes voiceOver, a nullable string on SubContentLocalizedCTAEntity, through the
 * MutablePropertyReference1 get and set entry points.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object VoiceOverField : MutablePropertyReference1Impl(SubContentLocalizedCTAEntity::class.java, "voiceOver", "getVoiceOver()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
  		 return (receiver as SubContentLocalizedCTAEntity).voiceOver
  }
  override fun set(receiver: Any?, value: Any?) {
  		(receiver as SubContentLocalizedCTAEntity).voiceOver = value as String?
  }
}
