/*
 * Gives untyped get and set access to the Float property AssetEntity.subtitleKern via a property
 * reference.
 */
package com.zentaro.gucciapp.data.entities

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Accessor object for [AssetEntity.subtitleKern]. */
internal object AssetEntitySubtitleKernField: MutablePropertyReference1Impl(AssetEntity::class.java, "subtitleKern", "getSubtitleKern()F", 0) {

	override fun get(receiver : Any?): Any? = (receiver as AssetEntity).subtitleKern

	/**
	 * Any Number converts, so Long 4 becomes 4.0f.
	 */
	override fun set(receiver : Any?, value : Any?) {
		(receiver as AssetEntity).subtitleKern = (value as Number).toFloat()
	}
}
