/*
 * Gives untyped get and set access to the Float property AssetEntity.subtitleSpacing via a
 * property reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.subtitleSpacing]. */
internal object AssetEntitySubtitleSpacingField: MutablePropertyReference1Impl(AssetEntity::class.java, "subtitleSpacing", "getSubtitleSpacing()F", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).subtitleSpacing

	/**
	 * Any Number is accepted, so Int 0 is stored as 0.0f.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).subtitleSpacing = (value as Number).toFloat()
	}
}
