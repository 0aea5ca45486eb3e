/*
 * Gives untyped get and set access to the Int property AssetEntity.subtitleFontSize via a property
 * reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.subtitleFontSize]. */
internal object AssetEntitySubtitleFontSizeField: MutablePropertyReference1Impl(AssetEntity::class.java, "subtitleFontSize", "getSubtitleFontSize()I", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).subtitleFontSize

	/**
	 * toInt truncates fractions, so Float 14.9 is stored as 14.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).subtitleFontSize = (value as Number).toInt()
	}
}
