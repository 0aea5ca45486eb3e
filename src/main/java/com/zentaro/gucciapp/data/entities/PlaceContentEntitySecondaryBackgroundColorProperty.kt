/*
 * Property reference giving generic get and set access to the secondaryBackgroundColor of a
 * PlaceContentEntity. Both methods cast the receiver first, and set requires a non-null String
 * value.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object PlaceContentEntitySecondaryBackgroundColorProperty : MutablePropertyReference1Impl(PlaceContentEntity::class.java, "secondaryBackgroundColor", "getSecondaryBackgroundColor()Ljava/lang/String;", 0) {
   override fun get(receiver: Any?): Any? = (receiver as PlaceContentEntity).secondaryBackgroundColor
   override fun set(receiver: Any?, value: Any?) { (receiver as PlaceContentEntity).secondaryBackgroundColor = value as String }
}
