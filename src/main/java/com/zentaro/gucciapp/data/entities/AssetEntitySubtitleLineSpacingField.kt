/*
 * Gives untyped get and set access to the Float property AssetEntity.subtitleLineSpacing via a
 * property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.subtitleLineSpacing]. */
internal object AssetEntitySubtitleLineSpacingField: MutablePropertyReference1Impl(AssetEntity::class.java, "subtitleLineSpacing", "getSubtitleLineSpacing()F", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).subtitleLineSpacing

	/**
	 * Any Number converts with toFloat; a null or non-Number value makes the cast throw.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).subtitleLineSpacing = (value as Number).toFloat()
	}
}
